/*
 * Lets a wand bind a relay so that it sends to a source jar or to another relay. The class is
 * merged into RelayTile, so this is cast to RelayTile to reach its methods.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.utils.BotaniaUtils;
import com.hollingsworth.arsnouveau.common.block.tile.RelayTile;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

import vazkii.botania.api.block.WandBindable;

@Mixin(value = RelayTile.class)
public class SourceRelayTileMixin implements WandBindable {
    @Override
    public boolean canSelect(Player player, ItemStack itemStack, BlockPos blockPos, Direction direction) {
        return true;
    }

    @Override
    public boolean bindTo(Player player, ItemStack itemStack, BlockPos blockPos, Direction direction) {
        // The cast goes through Object because the mixin class is not declared as a RelayTile
        // subtype, so a direct cast would not compile.
        var self = (RelayTile)(Object)this;

        var bind = BotaniaUtils.getAttemptedBind(self.m_58904_(), self.m_58899_(), blockPos);
        // Either target type is accepted, and the relay sends to the candidate's own m_58899_(); a
        // null or other tile returns false.
        if (bind instanceof SourceJarTile || bind instanceof RelayTile) {
            self.setSendTo(bind.m_58899_());
            return true;
        }

        return false;
    }

    @Nullable
    @Override
    public BlockPos getBinding() {
        return null;
    }
}
