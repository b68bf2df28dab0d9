// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280480_(ItemStack stack, int x, int y) {
        drawn.add("item " + stack.m_41720_() + " " + x + " " + y);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        drawn.add(String.format("text %s %d %d %08x", text, x, y, color));
        return x + font.m_92895_(text);
    }

    /**
     * The color is not recorded here; the game fills the box with it.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add("box " + x1 + " " + y1 + " " + x2 + " " + y2);
    }
}
