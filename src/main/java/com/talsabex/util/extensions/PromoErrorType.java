/*
 * Maps each promotion error kind to a string resource id exposed by getMessage. getEntries returns
 * a Kotlin EnumEntries list built once from values().
 */
package com.talsabex.util.extensions;

import com.talsabex.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PromoErrorType {
    EXPIRED(R.string.expired),
    VOUCHERS_ALREADY_APPLIED(R.string.vouchers_already_applied),
    MISSING_REQUIRED_PRODUCTS(R.string.missing_required_products),
    MIN_MAX_RANGE(R.string.min_max_range_offer_detail);

    private static final EnumEntries<PromoErrorType> ENTRIES;
    /**
     * An R.string resource id, not text; it must be resolved through Android resources before
     * display.
     */
    private final int message;

    static {
        PromoErrorType[] entries = values();
        ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    PromoErrorType(int message) {
        this.message = message;
    }

    @NotNull
    public static EnumEntries<PromoErrorType> getEntries() {
        return ENTRIES;
    }

    public final int getMessage() {
        return message;
    }
}
