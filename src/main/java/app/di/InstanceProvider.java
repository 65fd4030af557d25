/*
 * Binding whose get returns the one object it was built with; of rejects null through
 * Preconditions.checkNotNull, so only the private NULL_INSTANCE can hold null.
 */
package app.di;

public final class InstanceProvider implements ScopedBinding {
    private static final InstanceProvider NULL_INSTANCE = new InstanceProvider(null);
    private final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static ScopedBinding of(Object instance) {
        return new InstanceProvider(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override // binding.ValueSource
    public Object get() {
        return this.instance;
    }
}
