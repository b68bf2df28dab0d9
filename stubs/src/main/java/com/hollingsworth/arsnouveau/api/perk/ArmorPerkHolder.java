// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.perk;

import net.minecraft.world.item.ItemStack;

public class ArmorPerkHolder implements IPerkHolder<ItemStack> {
    private String color;

    public ArmorPerkHolder(ItemStack stack) {
        String color = stack.m_41784_().m_128461_("color");
        this.color = color.isEmpty() ? null : color;
    }

    public String getColor() { return color; }
}
