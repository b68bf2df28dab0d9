// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.spell;

import net.minecraft.world.item.Item;

public abstract class AbstractSpellPart {
    public Item glyphItem;

    protected AbstractSpellPart(String tag) { glyphItem = new Item("glyph_" + tag); }
}
