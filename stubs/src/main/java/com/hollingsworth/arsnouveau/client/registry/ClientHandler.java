// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.client.registry;

import com.hollingsworth.arsnouveau.api.perk.ArmorPerkHolder;
import com.hollingsworth.arsnouveau.api.util.PerkUtil;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

public class ClientHandler {
    public static int colorFromArmor(ItemStack stack) {
        String color = PerkUtil.getPerkHolder(stack) instanceof ArmorPerkHolder holder ? holder.getColor() : null;
        return DyeColor.m_41057_(color, DyeColor.PURPLE).m_41071_();
    }
}
