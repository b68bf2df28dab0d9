// Botania stand-in.
package vazkii.botania.api;

import net.minecraftforge.common.capabilities.Capability;
import vazkii.botania.api.mana.ManaReceiver;

public class BotaniaForgeCapabilities {
    public static final Capability<ManaReceiver> MANA_RECEIVER = new Capability<>();
}
