// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.capability;

import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import net.minecraft.world.entity.LivingEntity;

public class ManaCap implements IManaCap {
    private final LivingEntity livingEntity;
    private double mana;
    private int maxMana;

    public ManaCap(LivingEntity livingEntity) { this.livingEntity = livingEntity; }

    public double getCurrentMana() { return mana; }
    public int getMaxMana() { return maxMana; }
    public void setMaxMana(int max) { maxMana = max; }
    public double setMana(double mana) { return this.mana = Math.max(0, mana); }
    public double addMana(double mana) { return setMana(Math.min(maxMana, this.mana + mana)); }
    public double removeMana(double mana) { return setMana(this.mana - mana); }
}
