// Botania stand-in.
package vazkii.botania.api.block;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public interface WandHUD {
    void renderHUD(GuiGraphics gui, Minecraft mc);
}
