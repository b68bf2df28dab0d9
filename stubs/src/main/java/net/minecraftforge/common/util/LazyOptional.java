// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public class LazyOptional<T> {
    private Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

    public Optional<T> resolve() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return Optional.ofNullable(value);
    }

    public boolean isPresent() { return resolve().isPresent(); }
    public T orElseGet(Supplier<? extends T> other) { return resolve().orElseGet(other); }
    public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>)this; }
}
