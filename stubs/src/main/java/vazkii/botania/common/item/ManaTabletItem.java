// Botania stand-in.
package vazkii.botania.common.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import vazkii.botania.api.mana.ManaItem;

public class ManaTabletItem extends Item {
    public static final int MAX_MANA = 500000;
    private final boolean noExport;

    public ManaTabletItem(String id, boolean noExport) {
        super(id);
        this.noExport = noExport;
    }

    public class ManaItemImpl implements ManaItem {
        private final ItemStack stack;

        public ManaItemImpl(ItemStack stack) { this.stack = stack; }

        /**
         * Botania reports full mana for a creative tablet; this stub reads only the stored count.
         */
        public int getMana() { return stack.m_41784_().m_128451_("mana"); }
        public int getMaxMana() { return MAX_MANA; }
        public void addMana(int mana) { stack.m_41784_().m_128405_("mana", Math.max(0, Math.min(MAX_MANA, getMana() + mana))); }
        public boolean canReceiveManaFromItem(ItemStack other) { return true; }
        public boolean canExportManaToItem(ItemStack other) { return !noExport; }
        public boolean isNoExport() { return noExport; }
    }
}
