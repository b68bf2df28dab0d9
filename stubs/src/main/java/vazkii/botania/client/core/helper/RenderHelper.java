// Botania stand-in.
package vazkii.botania.client.core.helper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public class RenderHelper {
    public static int itemWithNameWidth(Minecraft mc, ItemStack stack) {
        return 20 + mc.f_91062_.m_92852_(stack.m_41786_());
    }

    public static void renderHUDBox(GuiGraphics gui, int x1, int y1, int x2, int y2) {
        gui.m_280509_(x1, y1, x2, y2, 0x44000000);
    }

    public static void renderItemWithName(GuiGraphics gui, Minecraft mc, ItemStack stack, int x, int y, int color) {
        gui.m_280480_(stack, x, y);
        gui.m_280488_(mc.f_91062_, stack.m_41786_().getString(), x + 20, y + 4, color);
    }
}
