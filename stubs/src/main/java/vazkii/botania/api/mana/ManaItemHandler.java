// Botania stand-in.
package vazkii.botania.api.mana;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import vazkii.botania.xplat.XplatAbstractions;

public class ManaItemHandler {
    private static final ManaItemHandler INSTANCE = new ManaItemHandler();

    public static ManaItemHandler instance() { return INSTANCE; }

    public List<ItemStack> getManaItems(Player player) {
        return player.m_150109_().f_35974_.stream().filter(s -> XplatAbstractions.INSTANCE.findManaItem(s) != null).toList();
    }

    // Without an accessory mod there are no accessory slots.
    public List<ItemStack> getManaAccesories(Player player) {
        return List.of();
    }
}
