// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.spell;

import java.util.List;

public class Spell {
    public List<AbstractSpellPart> recipe;

    public Spell(AbstractSpellPart... recipe) { this.recipe = List.of(recipe); }

    public int getSpellSize() { return recipe.size(); }
}
