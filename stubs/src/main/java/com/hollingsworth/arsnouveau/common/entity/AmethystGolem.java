// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.entity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class AmethystGolem extends LivingEntity {
    public AmethystGolem(Level level) { super(level); }

    public void getTooltip(List<Component> tooltip) { tooltip.add(Component.m_237113_("Tending amethyst")); }
}
