// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.util;

import com.hollingsworth.arsnouveau.api.perk.ArmorPerkHolder;
import com.hollingsworth.arsnouveau.api.perk.IPerkHolder;
import com.hollingsworth.arsnouveau.common.armor.AnimatedMagicArmor;
import net.minecraft.world.item.ItemStack;

public class PerkUtil {
    public static IPerkHolder<ItemStack> getPerkHolder(ItemStack stack) {
        return stack.m_41720_() instanceof AnimatedMagicArmor ? new ArmorPerkHolder(stack) : null;
    }
}
