// Ars Nouveau stand-in: its mod class registers the listeners this host needs.
package com.hollingsworth.arsnouveau;

import com.hollingsworth.arsnouveau.common.event.ManaCapEvents;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;

@Mod("ars_nouveau")
public class ArsNouveau {
    /**
     * Ars Nouveau's own constructor also sets up registries and config; this stub only adds three
     * listeners.
     */
    @SuppressWarnings("unchecked")
    public ArsNouveau() {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PlayerTickEvent.class, ManaCapEvents::playerOnTick);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PlayerTickEvent.class, ManaCapEvents::onTick);
        MinecraftForge.EVENT_BUS.addGenericListener(LivingEntity.class, EventPriority.NORMAL, false, AttachCapabilitiesEvent.class, CapabilityRegistry::attachCapabilities);
    }
}
