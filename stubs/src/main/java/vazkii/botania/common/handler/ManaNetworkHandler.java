// Botania stand-in.
package vazkii.botania.common.handler;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.Level;
import vazkii.botania.api.mana.*;

public class ManaNetworkHandler {
    public static final ManaNetworkHandler instance = new ManaNetworkHandler();
    private final Set<ManaPool> manaPools = new HashSet<>();

    public boolean isPoolIn(Level level, ManaPool pool) {
        return manaPools.contains(pool) && pool.getManaReceiverLevel() == level;
    }

    public void fireManaNetworkEvent(ManaReceiver thing, ManaBlockType type, ManaNetworkAction action) {
        // Collectors are ignored here; Botania's handler also tracks them.
        if (type == ManaBlockType.POOL && thing instanceof ManaPool pool) {
            if (action == ManaNetworkAction.ADD) {
                manaPools.add(pool);
            } else {
                manaPools.remove(pool);
            }
        }
    }
}
