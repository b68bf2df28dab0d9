// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.mana;

public interface IManaCap {
    double getCurrentMana();
    int getMaxMana();
    void setMaxMana(int max);
    double setMana(double mana);
    double addMana(double mana);
    double removeMana(double mana);
}
