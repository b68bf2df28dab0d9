// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.block.tile;

import com.hollingsworth.arsnouveau.api.source.AbstractSourceMachine;
import com.hollingsworth.arsnouveau.api.source.ISourceTile;
import net.minecraft.core.BlockPos;

public class RelayTile extends AbstractSourceMachine {
    public BlockPos toPos;
    public BlockPos fromPos;

    public RelayTile(BlockPos pos) { super(null, pos, null); }

    public void setSendTo(BlockPos pos) { toPos = pos; }
    public void setTakeFrom(BlockPos pos) { fromPos = pos; }

    public void tick() {
        if (f_58857_.m_7702_(fromPos) instanceof ISourceTile from && f_58857_.m_7702_(toPos) instanceof ISourceTile to && to.canAcceptSource()) {
            int amount = Math.min(Math.min(from.getTransferRate(), from.getSource()), to.getMaxSource() - to.getSource());
            from.removeSource(amount);
            to.addSource(amount);
        }
    }
}
