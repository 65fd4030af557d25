/*
 * Caches the first value from a wrapped ValueSource: get asks the delegate once under a lock,
 * stores the result in a volatile field and drops the delegate, and later calls return the stored
 * value without locking.
 */
package app.di;

import binding.ValueSource;

public final class ScopedProvider implements ValueSource {
    /**
     * Sentinel that no delegate can return, so a null result still counts as cached.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile ValueSource delegate;
    private volatile Object instance = UNINITIALIZED;

    private ScopedProvider(ValueSource binding) {
        this.delegate = binding;
    }

    public static ValueSource of(ValueSource binding) {
        Preconditions.requireNonNullInstance(binding);
        // An existing ScopedProvider is returned as is, so wrapping twice adds no second cache.
        return binding instanceof ScopedProvider ? binding : new ScopedProvider(binding);
    }

    /**
     * If a nested get on the same thread already stored a value, the new result must be the same
     * reference or the call fails.
     */
    private static Object reconcile(Object existing, Object created) {
        if (existing != UNINITIALIZED) {
            if (existing != created) {
                throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + created + ". This is likely due to a circular dependency.");
            }
        }
        return created;
    }

    @Override // binding.ValueSource
    public Object get() {
        Object objCreated = this.instance;
        Object obj = UNINITIALIZED;
        // Double-checked locking so the delegate is asked only once.
        if (objCreated == obj) {
            synchronized (this) {
                objCreated = this.instance;
                if (objCreated == obj) {
                    objCreated = this.delegate.get();
                    this.instance = reconcile(this.instance, objCreated);
                    // The delegate is never read again once instance holds a value, so dropping it
                    // lets it be collected.
                    this.delegate = null;
                }
            }
        }
        return objCreated;
    }
}
