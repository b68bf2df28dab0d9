// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.armor;

import com.hollingsworth.arsnouveau.api.perk.ArmorPerkHolder;
import com.hollingsworth.arsnouveau.api.util.PerkUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AnimatedMagicArmor extends Item {
    public AnimatedMagicArmor(String id) { super(id); }

    public String getColor(ItemStack stack) {
        String defaultColor = "purple";
        return PerkUtil.getPerkHolder(stack) instanceof ArmorPerkHolder holder && holder.getColor() != null ? holder.getColor() : defaultColor;
    }
}
