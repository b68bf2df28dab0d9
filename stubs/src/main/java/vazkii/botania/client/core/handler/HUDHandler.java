// Botania stand-in.
package vazkii.botania.client.core.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.block.entity.BlockEntity;
import vazkii.botania.api.BotaniaForgeClientCapabilities;

public class HUDHandler {
    public static void drawWandHUD(GuiGraphics gui, BlockEntity lookedAt) {
        lookedAt.getCapability(BotaniaForgeClientCapabilities.WAND_HUD).ifPresent(hud -> hud.renderHUD(gui, Minecraft.m_91087_()));
    }
}
