// Botania stand-in.
package vazkii.botania.api.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface WandBindable {
    boolean canSelect(Player player, ItemStack wand, BlockPos pos, Direction side);
    boolean bindTo(Player player, ItemStack wand, BlockPos pos, Direction side);
    BlockPos getBinding();
}
