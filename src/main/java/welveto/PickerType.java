/*
 * Names the five picker variants. getEntries returns them as a list built once from values(), in
 * declaration order, so ordinals follow the order below.
 */
package welveto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum PickerType {
    FLAVOR_PICKER,
    GIFT_WRAP_PICKER,
    SINGLE_FLAVOR_PICKER,
    LARGE_QTY_FLAVOR_PICKER,
    SODA_PICKER;

    private static final EnumEntries<PickerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PickerType> getEntries() {
        return $ENTRIES;
    }
}
