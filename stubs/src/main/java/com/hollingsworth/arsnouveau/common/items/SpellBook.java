// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.items;

public class SpellBook extends net.minecraft.world.item.Item {
    public SpellBook(String id) { super(id); }
}
