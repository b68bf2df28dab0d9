// Botania stand-in.
package vazkii.botania.api.mana;

public interface ManaPool extends ManaReceiver {
    int getMaxMana();
}
