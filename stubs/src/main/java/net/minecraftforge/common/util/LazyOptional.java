// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public class LazyOptional<T> {
    private final Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

    public Optional<T> resolve() {
        if (value == null && supplier != null && (value = supplier.get()) == null) throw new IllegalStateException();
        return Optional.ofNullable(value);
    }

    /**
     * Forge also checks that the optional was not invalidated; this stub has no invalidation.
     */
    public boolean isPresent() { return supplier != null; }
    public T orElseGet(Supplier<? extends T> other) { return resolve().orElseGet(other); }
    public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>)this; }
}
