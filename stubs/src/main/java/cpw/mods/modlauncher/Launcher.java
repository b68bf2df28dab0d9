// Forge mod launcher stand-in: a java agent that applies the mixin config named by its argument.
package cpw.mods.modlauncher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterJava;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Launcher {
    /**
     * Runs as a java agent before main, unlike ModLauncher, which launches the game from its own
     * main method; here the side is set to CLIENT, mixin jumps straight to its DEFAULT phase, and
     * each class outside the skipped packages goes through the transformer as it loads.
     */
    public static void premain(String mixinConfig, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration(mixinConfig);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((Service)MixinService.getService()).transformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || name.matches("(java|jdk|sun|org/spongepowered|org/objectweb)/.*")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private record Key(String name) implements IPropertyKey {}

        private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
        private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();

        IMixinTransformer transformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

        public String getName() { return "ModLauncher stand-in"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
        protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }

        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }

        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }

        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, ClassReader.EXPAND_FRAMES);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T)PROPERTIES.get(key); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T def) { return (T)PROPERTIES.getOrDefault(key, def); }
        public String getPropertyString(IPropertyKey key, String def) { return String.valueOf(PROPERTIES.getOrDefault(key, def)); }
    }
}
