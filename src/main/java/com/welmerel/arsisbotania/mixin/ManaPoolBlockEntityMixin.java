/*
 * Makes a Botania mana pool act as an Ars source tile. Ars source amounts are the pool's Botania
 * mana divided by Config.botaniaToArs, and writes multiply back by that ratio.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.api.source.ISourceTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;

@Mixin(value = ManaPoolBlockEntity.class, remap = false)
public abstract class ManaPoolBlockEntityMixin implements ISourceTile {
    @Shadow
    private int mana;

    @Shadow
    public abstract int getMaxMana();

    @Shadow
    public abstract int getCurrentMana();

    @Shadow
    public abstract void receiveMana(int mana);

    @Override
    public int getTransferRate() {
        return Config.transferRate;
    }

    @Override
    public boolean canAcceptSource() {
        return getCurrentMana() < getMaxMana();
    }

    @Override
    public int getSource() {
        // This rounds to the nearest value, so 375 mana at a ratio of 10 reports 38 source, while
        // getMaxSource truncates.
        return Math.round((float)getCurrentMana() / Config.botaniaToArs);
    }

    @Override
    public int getMaxSource() {
        return getMaxMana() / Config.botaniaToArs;
    }

    @Override
    public void setMaxSource(int maxSource) {

    }

    @Override
    public int setSource(int source) {
        // The converted amount is clamped to the pool's capacity. The pool is then marked changed
        // and dispatchable, and the requested amount is returned even when it was clamped.
        mana = Math.min(source * Config.botaniaToArs, getMaxMana());
        ((ManaPoolBlockEntity)(Object)this).m_6596_();
        ((ManaPoolBlockEntity)(Object)this).markDispatchable();
        return source;
    }

    @Override
    public int addSource(int source) {
        receiveMana(source * Config.botaniaToArs);
        return source;
    }

    @Override
    public int removeSource(int source) {
        // Removal passes a negative amount to receiveMana. Both add and remove return the
        // requested amount rather than the amount the pool took.
        receiveMana(-source * Config.botaniaToArs);
        return source;
    }
}
