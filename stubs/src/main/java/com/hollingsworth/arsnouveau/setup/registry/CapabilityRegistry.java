// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.setup.registry;

import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import com.hollingsworth.arsnouveau.common.capability.ManaCap;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class CapabilityRegistry {
    public static final Capability<IManaCap> MANA_CAPABILITY = new Capability<>();

    public static LazyOptional<IManaCap> getMana(LivingEntity entity) {
        return entity == null ? LazyOptional.empty() : entity.getCapability(MANA_CAPABILITY);
    }

    public static void attachCapabilities(AttachCapabilitiesEvent<LivingEntity> event) {
        if (event.getObject() instanceof Player player) {
            LazyOptional<IManaCap> mana = LazyOptional.of(() -> new ManaCap(player));
            // Ars Nouveau saves mana through a named, serializable provider; this one has a null
            // key and saves nothing.
            event.addCapability(null, new ICapabilityProvider() {
                public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    return MANA_CAPABILITY.orEmpty(cap, mana);
                }
            });
        }
    }
}
