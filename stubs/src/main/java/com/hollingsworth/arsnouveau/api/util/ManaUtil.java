// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.util;

import com.hollingsworth.arsnouveau.setup.config.ServerConfig;
import net.minecraft.world.entity.player.Player;

public class ManaUtil {
    public static double getManaRegen(Player player) { return ServerConfig.INIT_MANA_REGEN.get(); }
    /**
     * Unlike Ars Nouveau, which adds gear bonuses, this stub returns only the configured base.
     */
    public static int getMaxMana(Player player) { return ServerConfig.INIT_MAX_MANA.get(); }
}
