// Botania stand-in.
package vazkii.botania.api.mana;

import net.minecraft.world.level.Level;

public interface ManaReceiver {
    Level getManaReceiverLevel();
    int getCurrentMana();
    boolean isFull();
    void receiveMana(int mana);
}
