// Botania stand-in.
package vazkii.botania.xplat;

import net.minecraft.world.item.ItemStack;
import vazkii.botania.api.mana.ManaItem;
import vazkii.botania.common.item.ManaTabletItem;

public class XplatAbstractions {
    public static final XplatAbstractions INSTANCE = new XplatAbstractions();

    public ManaItem findManaItem(ItemStack stack) {
        // Only tablets count here, whereas Botania also finds other mana items, such as rings.
        return stack.m_41720_() instanceof ManaTabletItem tablet ? tablet.new ManaItemImpl(stack) : null;
    }
}
