/*
 * Enters the source jar into Botania's mana network as a pool. onLoad announces the jar's mana
 * receiver capability, and m_7651_ withdraws it again. A wand can also bind a relay so that it
 * draws from the jar. The class keeps a per-jar double remainder that SourceJarTileExtensions
 * exposes and the tile's tag carries. When Config.botaniaTooltips is set, the native tooltip is
 * hidden.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.welmerel.arsisbotania.accessors.SourceJarTileExtensions;
import com.welmerel.arsisbotania.utils.BotaniaUtils;
import com.hollingsworth.arsnouveau.api.source.AbstractSourceMachine;
import com.hollingsworth.arsnouveau.common.block.tile.RelayTile;
import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.BotaniaForgeCapabilities;
import vazkii.botania.api.block.WandBindable;
import vazkii.botania.api.mana.ManaBlockType;
import vazkii.botania.api.mana.ManaNetworkAction;
import vazkii.botania.api.mana.ManaPool;
import vazkii.botania.common.handler.ManaNetworkHandler;

@Mixin(value = SourceJarTile.class, remap = false)
public abstract class SourceJarTileMixin extends AbstractSourceMachine implements WandBindable, SourceJarTileExtensions {
    public SourceJarTileMixin(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
        super(tileEntityTypeIn, pos, state);
    }

    @Unique
    public double arsisbotania$remainders = 0.0D;

    @Override
    public double arsisbotania$getRemainder() {
        return arsisbotania$remainders;
    }

    @Override
    public void arsisbotania$setRemainder(double remainder) {
        arsisbotania$remainders = remainder;
    }

    @Override
    public void onLoad() {
        // The inherited onLoad runs first, then the network registration.
        super.onLoad();

        // Register the jar as a pool in Botania's mana network
        var cap = getCapability(BotaniaForgeCapabilities.MANA_RECEIVER);
        // Registration goes ahead only when the MANA_RECEIVER capability is present and resolves
        // to a ManaPool; otherwise the jar stays out of the network.
        if (cap.isPresent() && cap.resolve().get() instanceof ManaPool pool) {
            // ADD fires only if the network does not already list this pool for m_58904_() and
            // m_58901_() is false, so a repeated onLoad does not add the same pool twice.
            if (!ManaNetworkHandler.instance.isPoolIn(m_58904_(), pool) && !m_58901_()) {
                BotaniaAPI.instance().getManaNetworkInstance().fireManaNetworkEvent(pool, ManaBlockType.POOL, ManaNetworkAction.ADD);
            }
        }
    }

    @Override
    public void m_7651_() {
        // After the inherited m_7651_, REMOVE fires for the same resolved pool, with no membership
        // check like the one on add.
        super.m_7651_();

        var cap = getCapability(BotaniaForgeCapabilities.MANA_RECEIVER);
        if (cap.isPresent() && cap.resolve().get() instanceof ManaPool pool) {
            BotaniaAPI.instance().getManaNetworkInstance().fireManaNetworkEvent(pool, ManaBlockType.POOL, ManaNetworkAction.REMOVE);
        }
    }

    @Override
    public boolean canSelect(Player player, ItemStack itemStack, BlockPos blockPos, Direction direction) {
        // Selection is never refused here; bindTo decides which targets are accepted.
        return true;
    }

    @Override
    public boolean bindTo(Player player, ItemStack stack, BlockPos pos, Direction direction) {
        // Only a RelayTile candidate is accepted; null or any other tile returns false and changes
        // nothing.
        var target = BotaniaUtils.getAttemptedBind(f_58857_, m_58899_(), pos);
        if (target instanceof RelayTile relay) {
            // The link is stored on the relay, which is told to take from this jar's m_58899_();
            // the jar keeps no record of it.
            relay.setTakeFrom(m_58899_());
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    @Override
    public BlockPos getBinding() {
        return null;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The inherited fields are read first, then the remainder comes back from the same key
        // m_183515_ writes.
        arsisbotania$remainders = tag.m_128459_("arsisbotania$remainders");
    }

    @Override
    public void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // The key string must match the one read in m_142466_, or the remainder would not carry
        // across.
        tag.m_128347_("arsisbotania$remainders", arsisbotania$remainders);
    }

    /**
     * With the flag set, the jar's own getTooltip is skipped entirely.
     */
    @Inject(at = @At("HEAD"), method = "getTooltip(Ljava/util/List;)V", cancellable = true)
    public void getTooltip(List<Component> tooltip, CallbackInfo ci) {
        if (Config.botaniaTooltips) {
            ci.cancel();
        }
    }
}
