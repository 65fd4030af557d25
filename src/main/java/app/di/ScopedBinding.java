/*
 * Marker interface: a ValueSource with no added members, returned by InstanceProvider.of.
 */
package app.di;

import binding.ValueSource;

public interface ScopedBinding extends ValueSource {
}
