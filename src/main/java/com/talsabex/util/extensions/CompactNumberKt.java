/*
 * Formats an int compactly by widening it to double and delegating to formatCompactNumber. The
 * $default variant sets lowercase to true when bit 0 of mask is set.
 */
package com.talsabex.util.extensions;

public abstract class CompactNumberKt {
    @org.jetbrains.annotations.NotNull
    public static final String formatCompactInt(int $this$formatCompactInt, boolean lowercase) {
        return CompactNumberFormatKt.formatCompactNumber((double) $this$formatCompactInt, lowercase);
    }

    public static String formatCompactInt$default(int value, boolean lowercase, int mask, Object marker) {
        if ((mask & 1) != 0) {
            lowercase = true;
        }
        return formatCompactInt(value, lowercase);
    }
}
