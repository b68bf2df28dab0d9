// Botania stand-in.
package vazkii.botania.api.block_entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import vazkii.botania.api.block.WandBindable;
import vazkii.botania.api.mana.ManaPool;

public class BindableSpecialFlowerBlockEntity<T> extends BlockEntity implements WandBindable {
    private final Class<T> bindClass;
    private BlockPos bindingPos;
    public int mana;

    public BindableSpecialFlowerBlockEntity(BlockPos pos, Class<T> bindClass) {
        super(null, pos, null);
        this.bindClass = bindClass;
    }

    public boolean canSelect(Player player, ItemStack wand, BlockPos pos, Direction side) { return true; }
    public BlockPos getBinding() { return bindingPos; }

    /**
     * There is no range check here, unlike Botania, which also rejects targets beyond the flower's
     * binding range.
     */
    public boolean bindTo(Player player, ItemStack wand, BlockPos pos, Direction side) {
        if (findBindCandidateAt(pos) != null) {
            bindingPos = pos;
            return true;
        }
        return false;
    }

    protected T findBindCandidateAt(BlockPos pos) {
        BlockEntity be = f_58857_ == null || pos == null ? null : f_58857_.m_7702_(pos);
        return bindClass.isInstance(be) ? bindClass.cast(be) : null;
    }

    public void tickFlower() {
        if (findBindCandidateAt(bindingPos) instanceof ManaPool pool && !pool.isFull()) {
            int transfer = Math.min(mana, pool.getMaxMana() - pool.getCurrentMana());
            pool.receiveMana(transfer);
            mana -= transfer;
        }
    }
}
