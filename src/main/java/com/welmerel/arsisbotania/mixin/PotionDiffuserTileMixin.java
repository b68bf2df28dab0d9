/*
 * Adds the potion diffuser tile to Botania's wand binding and hides its native tooltip when
 * Config.botaniaTooltips is on. The class is merged into PotionDiffuserTile, so boundPos is the
 * diffuser's own field, and bindTo writes it when the wand's target is a potion jar.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.welmerel.arsisbotania.utils.BotaniaUtils;
import com.hollingsworth.arsnouveau.common.block.tile.ModdedTile;
import com.hollingsworth.arsnouveau.common.block.tile.PotionDiffuserTile;
import com.hollingsworth.arsnouveau.common.block.tile.PotionJarTile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.api.block.WandBindable;

@Mixin(value = PotionDiffuserTile.class, remap = false)
public abstract class PotionDiffuserTileMixin extends ModdedTile implements WandBindable {
    @Shadow
    public BlockPos boundPos;

    public PotionDiffuserTileMixin(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
        super(tileEntityTypeIn, pos, state);
    }

    /**
     * With the flag set, the original getTooltip never runs and the given list gets no lines from
     * the diffuser.
     */
    @Inject(at = @At("HEAD"), method = "getTooltip(Ljava/util/List;)V", cancellable = true)
    public void getTooltip(List<Component> tooltip, CallbackInfo ci) {
        if (Config.botaniaTooltips) {
            ci.cancel();
        }
    }

    /**
     * Any player, item and face may start a selection; bindTo is where targets are filtered.
     */
    @Override
    public boolean canSelect(Player player, ItemStack itemStack, BlockPos blockPos, Direction direction) {
        return true;
    }

    @Override
    public boolean bindTo(Player player, ItemStack itemStack, BlockPos blockPos, Direction direction) {
        // Gets the bind candidate from BotaniaUtils.getAttemptedBind with f_58857_, m_58899_() and
        // the clicked position; a null or any non-PotionJarTile result returns false and leaves
        // boundPos as it was.
        var bindBlockEntity = BotaniaUtils.getAttemptedBind(f_58857_, m_58899_(), blockPos);

        if (bindBlockEntity instanceof PotionJarTile) {
            // boundPos takes the clicked blockPos itself, not a position read from the candidate
            // tile.
            this.boundPos = blockPos;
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
