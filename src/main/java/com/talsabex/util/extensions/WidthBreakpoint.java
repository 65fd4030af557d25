/*
 * Four named width thresholds, 125, 300, 600 and 700, declared in ascending order so ordinal order
 * matches width order. getEntries returns the list built once from values().
 */
package com.talsabex.util.extensions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WidthBreakpoint {
    X_SMALL(125),
    SMALL(300),
    MEDIUM(600),
    LARGE(700);

    private static final EnumEntries<WidthBreakpoint> ENTRIES;
    private final int width;

    static {
        WidthBreakpoint[] entries = values();
        ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    WidthBreakpoint(int width) {
        this.width = width;
    }

    @NotNull
    public static EnumEntries<WidthBreakpoint> getEntries() {
        return ENTRIES;
    }

    public final int getWidth() {
        return width;
    }
}
