// FML stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

public class FMLModContainer {
    final EventBus eventBus = new EventBus();
    public final String modId;

    public FMLModContainer(Class<?> modClass) throws ReflectiveOperationException {
        modId = modClass.getAnnotation(Mod.class).value();
        ModLoadingContext.get().activeContainer = this;
        modClass.getDeclaredConstructor().newInstance();
    }
}
