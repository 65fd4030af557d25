/*
 * Turns a number into short text such as 1.5K, 2M or 3B. The suffix is picked by magnitude, and
 * the scaled value is rounded to one decimal place.
 */
package com.talsabex.util.extensions;

public abstract class CompactNumberFormatKt {
    private static final String roundToDecimals(double $this$roundToDecimals, int places) {
        double multiplier = Math.pow(10.0, (double) places);
        // Scales by 10^places, rounds half up with Math.round and scales back. For example, 1.25
        // with places 1 gives 12.5, then 13, then "1.3". Whole results such as 2.0 print as "2".
        double rounded = (double) Math.round($this$roundToDecimals * multiplier) / multiplier;
        if (rounded == (double) ((int) rounded)) {
            return String.valueOf((int) rounded);
        }
        return String.valueOf(rounded);
    }

    @org.jetbrains.annotations.NotNull
    public static final String formatCompactNumber(double $this$formatCompactNumber, boolean lowercase) {
        double absValue = Math.abs($this$formatCompactNumber);
        String prefix = $this$formatCompactNumber < 0.0d ? "-" : "";
        if (1.0E9d <= absValue && absValue <= Double.MAX_VALUE) {
            return prefix + roundToDecimals(absValue / 1.0E9d, 1) + (lowercase ? "b" : "B");
        }
        if (1000000.0d <= absValue && absValue <= 9.9999999999E08d) {
            return prefix + roundToDecimals(absValue / 1000000.0d, 1) + (lowercase ? "m" : "M");
        }
        if (1000.0d <= absValue && absValue <= 999999.99d) {
            return prefix + roundToDecimals(absValue / 1000.0d, 1) + (lowercase ? "k" : "K");
        }
        // Values in the gaps between ranges, such as 999.995, land here, as do NaN and infinity.
        // They print unabbreviated with the sign prefix.
        if (!(0.0d <= absValue && absValue <= 999.99d)) {
            if (absValue == ((int) absValue)) {
                return prefix + ((int) absValue);
            }
            return prefix + absValue;
        }
        // Within 0 to 999.99 the original signed value is printed, so -5.0 gives "-5".
        if ($this$formatCompactNumber == ((int) $this$formatCompactNumber)) {
            return String.valueOf((int) $this$formatCompactNumber);
        }
        return String.valueOf($this$formatCompactNumber);
    }
}
