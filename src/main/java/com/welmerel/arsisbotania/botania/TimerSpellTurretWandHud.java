/*
 * Draws the wand HUD for a timer spell turret. A box sits just below screen centre and holds a row
 * with the turret block's item and name, plus a seconds countdown when one is pending. Below that
 * is a row of the loaded spell's glyph icons. Both rows are measured first, so the box fits
 * whichever row is wider.
 */
package com.welmerel.arsisbotania.botania;

import com.welmerel.arsisbotania.Config;
import com.welmerel.arsisbotania.accessors.TimerSpellTurretExtensions;
import com.hollingsworth.arsnouveau.api.spell.AbstractSpellPart;
import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.common.block.tile.TimerSpellTurretTile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import vazkii.botania.api.block.WandHUD;
import vazkii.botania.client.core.helper.RenderHelper;

@SuppressWarnings("all")
public record TimerSpellTurretWandHud(TimerSpellTurretTile turret) implements WandHUD {
    @Override
    public void renderHUD(GuiGraphics gui, Minecraft mc) {
        Block block = turret.m_58900_().m_60734_();
        ItemStack stack = BlockItem.f_41373_.get(block).m_7968_();

        int centerX = mc.m_91268_().m_85445_() / 2;
        int centerY = mc.m_91268_().m_85446_() / 2;
        int leftRightMargin = 5;

        Spell spell = turret.spellCaster.getSpell();
        int spellWidth = spell.getSpellSize() * 18;
        // Integer division gives whole seconds, so 59 ticks shows 2, and anything under 20 ticks
        // gives 0, which hides the timer.
        int seconds = ((TimerSpellTurretExtensions)turret).arsisbotania$getTicks() / 20;
        // The timer needs 20 pixels for its icon and gap plus the width of its digits, and it adds
        // nothing to the row when there are no seconds.
        int timerWidth = seconds == 0 ? 0 : 20 + mc.f_91062_.m_92895_(Integer.toString(seconds));

        int boxWidth = Math.max(RenderHelper.itemWithNameWidth(mc, stack) + timerWidth, spellWidth);

        // The box is boxWidth wide plus a 5-pixel margin on each side. It is one 18-pixel row tall
        // for an empty spell, and otherwise two rows plus 2 pixels.
        RenderHelper.renderHUDBox(gui, centerX - leftRightMargin - boxWidth / 2, centerY + 10, centerX + leftRightMargin + boxWidth / 2, spellWidth == 0 ? centerY + 10 + 18: centerY + 10 + 18 * 2 + 2);

        int textWidth = 20 + mc.f_91062_.m_92852_(stack.m_41786_());

        int itemStartX = centerX - (textWidth + timerWidth) / 2;

        if (seconds != 0) {
            gui.m_280480_(Items.f_42524_.m_7968_(), itemStartX + textWidth + 2, centerY + 10);
            gui.m_280488_(mc.f_91062_,  Integer.toString(seconds), itemStartX + textWidth + 20, centerY + 14, Config.particleARGB);
        } else {
            itemStartX = centerX - textWidth / 2;
        }

        RenderHelper.renderItemWithName(gui, mc, stack, itemStartX, centerY + 10, Config.particleARGB);

        int startX = centerX - spellWidth / 2;
        int startY = centerY + 10 + 18;

        // Glyphs are laid left to right, 18 pixels apart, from startX, so a three-glyph spell
        // spans 54 pixels centred on the screen.
        for (AbstractSpellPart glyph : spell.recipe){
            gui.m_280480_(glyph.glyphItem.m_7968_(), startX, startY);
            startX += 18;
        }
    }
}
