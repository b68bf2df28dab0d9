// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.event;

import com.hollingsworth.arsnouveau.api.util.ManaUtil;
import com.hollingsworth.arsnouveau.setup.config.ServerConfig;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;
import net.minecraftforge.event.TickEvent;

public class ManaCapEvents {
    public static void playerOnTick(TickEvent.PlayerTickEvent e) {
        if (!e.player.m_20193_().f_46443_ && e.player.m_20193_().m_46467_() % ServerConfig.REGEN_INTERVAL.get() == 0) {
            CapabilityRegistry.getMana(e.player).ifPresent(mana -> mana.addMana(ManaUtil.getManaRegen(e.player)));
        }
    }

    public static void onTick(TickEvent.PlayerTickEvent e) {
        CapabilityRegistry.getMana(e.player).ifPresent(mana -> mana.setMana(Math.min(mana.getCurrentMana(), mana.getMaxMana())));
    }
}
