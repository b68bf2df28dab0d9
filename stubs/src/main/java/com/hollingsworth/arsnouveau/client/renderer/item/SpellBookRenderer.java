// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.client.renderer.item;

import com.hollingsworth.arsnouveau.common.items.SpellBook;
import net.minecraft.resources.ResourceLocation;

public class SpellBookRenderer {
    /**
     * Always purple here; Ars Nouveau uses the book's dye.
     */
    public ResourceLocation getTextureLocation(SpellBook book) {
        String color = "purple";
        return new ResourceLocation("ars_nouveau", "textures/item/spellbook_" + color + ".png");
    }
}
