// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.source;

import com.hollingsworth.arsnouveau.common.block.tile.ModdedTile;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AbstractSourceMachine extends ModdedTile implements ISourceTile {
    private int source;
    private int maxSource = 10000;

    public AbstractSourceMachine(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public int getTransferRate() { return maxSource; }
    public boolean canAcceptSource() { return source < maxSource; }
    public int getSource() { return source; }
    public int getMaxSource() { return maxSource; }
    public void setMaxSource(int max) { maxSource = max; }
    public int addSource(int source) { return setSource(this.source + source); }
    public int removeSource(int source) { return setSource(this.source - source); }

    public int setSource(int source) {
        this.source = Math.max(0, Math.min(source, maxSource));
        m_6596_();
        return this.source;
    }

    public void m_142466_(CompoundTag tag) { source = tag.m_128451_("source"); }
    protected void m_183515_(CompoundTag tag) { tag.m_128405_("source", source); }
}
