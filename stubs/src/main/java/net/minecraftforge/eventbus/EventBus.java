// Forge stand-in.
package net.minecraftforge.eventbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.event.AttachCapabilitiesEvent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EventBus {
    private record Listener(Class<?> eventType, Class<?> genericType, Consumer consumer) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    // Priority and receiveCancelled are ignored, so listeners run in the order added; Forge orders
    // them by priority.
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(eventType, null, consumer));
    }

    public <T extends AttachCapabilitiesEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(eventType, genericClassFilter, consumer));
    }

    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (l.eventType.isInstance(event) && (l.genericType == null || ((AttachCapabilitiesEvent<?>)event).type == l.genericType)) {
                l.consumer.accept(event);
            }
        }
        // Always false here; Forge returns whether the event was cancelled.
        return false;
    }
}
