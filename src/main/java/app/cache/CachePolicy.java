/*
 * Four cache policies; getEntries returns one Kotlin EnumEntries list built once from values(), in
 * declaration order.
 */
package app.cache;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CachePolicy {
    CacheFirst,

    CacheOnly,

    NetworkFirst,

    NetworkOnly;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
