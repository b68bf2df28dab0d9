// Botania stand-in.
package vazkii.botania.api;

import net.minecraftforge.common.capabilities.Capability;
import vazkii.botania.api.block.WandHUD;

public class BotaniaForgeClientCapabilities {
    public static final Capability<WandHUD> WAND_HUD = new Capability<>();
}
