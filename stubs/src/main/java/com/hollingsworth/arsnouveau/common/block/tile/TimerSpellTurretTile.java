// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.block.tile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class TimerSpellTurretTile extends BasicSpellTurretTile {
    private int ticksPerSignal;

    public TimerSpellTurretTile(BlockPos pos, BlockState state) { super(pos, state); }

    public void m_142466_(CompoundTag tag) { ticksPerSignal = tag.m_128451_("ticksPerSignal"); }
    public void getTooltip(List<Component> tooltip) { tooltip.add(Component.m_237113_("Every " + ticksPerSignal + " ticks")); }
}
