/*
 * Data-free constants for receipt order failures, from fetching or reloading the receipt to
 * marking arrival, updating pickup and cancelling; entries lists them in that order.
 */
package app.receipt2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrderErrorType2 {
    RECEIPT_FETCH_FAILED,
    RECEIPT_RELOAD_FAILED,
    FAILED_TO_MARK_ARRIVED,
    FAILED_UPDATE_PICKUP,
    FAILED_CANCEL_ORDER;

    private static final EnumEntries<OrderErrorType2> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OrderErrorType2> getEntries() {
        return entries;
    }
}
