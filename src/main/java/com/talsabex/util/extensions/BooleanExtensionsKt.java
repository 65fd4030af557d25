/*
 * Converts a boolean to 1 for true and 0 for false.
 */
package com.talsabex.util.extensions;

public abstract class BooleanExtensionsKt {
    public static final int booleanToInt(boolean $this$booleanToInt) {
        return $this$booleanToInt ? 1 : 0;
    }
}
