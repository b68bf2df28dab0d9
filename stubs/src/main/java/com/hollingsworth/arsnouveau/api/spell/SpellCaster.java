// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.spell;

public class SpellCaster {
    private Spell spell = new Spell();

    public Spell getSpell() { return spell; }
    public void setSpell(Spell spell) { this.spell = spell; }
}
