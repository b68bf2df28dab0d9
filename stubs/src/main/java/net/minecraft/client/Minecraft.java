// Minecraft stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final Font f_91062_ = new Font();
    /**
     * Always 480 by 270 here; the game's window follows resizing and the GUI scale.
     */
    private final Window window = new Window(480, 270);

    public static Minecraft m_91087_() { return instance; }
    public Window m_91268_() { return window; }
}
