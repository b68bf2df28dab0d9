// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.block.tile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class PortalTile extends ModdedTile {

    public PortalTile(BlockPos pos) { super(null, pos, null); }

    public void getTooltip(List<Component> tooltip) { tooltip.add(Component.m_237113_("No destination")); }
}
