/*
 * Static null checks used by the binding code: each returns its argument when it is non-null.
 * checkBuilderSet throws IllegalStateException naming the builder type, while the other checks
 * throw NullPointerException.
 */
package app.di;

public abstract class Preconditions {

    public static void checkBuilderSet(Object value, Class<?> builderType) {
        if (value == null) {
            throw new IllegalStateException(builderType.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNonNullInstance(T instance) {
        // Calling getClass on null throws NullPointerException, and that is the whole check.
        instance.getClass();
        return instance;
    }

    public static <T> T checkNotNull(T reference, String name) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(name);
    }

    public static <T> T checkProvidesNotNull(T instance) {
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
