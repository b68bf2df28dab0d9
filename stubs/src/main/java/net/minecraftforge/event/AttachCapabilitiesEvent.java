// Forge stand-in.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
    public final Class<T> type;
    private final T obj;
    public final List<ICapabilityProvider> capabilities = new ArrayList<>();

    public AttachCapabilitiesEvent(Class<T> type, T obj) {
        this.type = type;
        this.obj = obj;
    }

    public T getObject() { return obj; }
    /**
     * The key is ignored here; Forge stores providers by key and throws on a duplicate key.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider cap) { capabilities.add(cap); }
}
