// FML stand-in.
package net.minecraftforge.fml;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public FMLModContainer activeContainer;

    public static ModLoadingContext get() { return INSTANCE; }

    // Reads config/<modid>-<type>.toml in the working directory, then fires the loading event.
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path file = Path.of("config", activeContainer.modId + "-" + type.name().toLowerCase() + ".toml");
        // A missing file reads as empty and is not created; Forge writes one filled with defaults.
        spec.load(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Loading());
    }
}
