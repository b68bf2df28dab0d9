// Botania stand-in.
package vazkii.botania.common.block.block_entity.mana;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import vazkii.botania.api.mana.ManaPool;

public class ManaPoolBlockEntity extends BlockEntity implements ManaPool {
    private int mana;

    public ManaPoolBlockEntity(BlockPos pos) { super(null, pos, null); }

    public Level getManaReceiverLevel() { return f_58857_; }
    /**
     * The cap is fixed here, whereas in Botania it depends on the pool kind, and diluted pools
     * hold less.
     */
    public int getMaxMana() { return 1000000; }
    public int getCurrentMana() { return mana; }
    public boolean isFull() { return mana >= getMaxMana(); }

    public void receiveMana(int mana) {
        this.mana = Math.max(0, Math.min(getMaxMana(), this.mana + mana));
        m_6596_();
        markDispatchable();
    }

    public void markDispatchable() {}
}
