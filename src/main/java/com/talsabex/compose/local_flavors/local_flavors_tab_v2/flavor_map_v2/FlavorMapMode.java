/*
 * Two map modes, STORE and ORDER. getEntries returns a Kotlin EnumEntries list that the static
 * initializer builds once from values().
 */
package com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2;

import org.jetbrains.annotations.NotNull;

public enum FlavorMapMode {
    STORE,
    ORDER;

    private static final kotlin.enums.EnumEntries<FlavorMapMode> ENTRIES;

    static {
        FlavorMapMode[] entries = values();
        ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    @NotNull
    public static kotlin.enums.EnumEntries<FlavorMapMode> getEntries() {
        return ENTRIES;
    }
}
