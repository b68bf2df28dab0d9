// Forge stand-in.
package net.minecraftforge.common.capabilities;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private List<ICapabilityProvider> capabilities;

    protected CapabilityProvider(Class<B> baseClass) { this.baseClass = baseClass; }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Providers are gathered on the first query here; Forge posts the attach event when the
        // object is constructed.
        if (capabilities == null) {
            AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, baseClass.cast(this));
            MinecraftForge.EVENT_BUS.post(event);
            capabilities = event.capabilities;
        }
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }
}
