/*
 * Helpers that derive display text and product applicability from a voucher and its sources. A
 * subtitle names the gift sender when there is one, and otherwise falls back to the promotion name
 * or description. Source text joins lowercase source names into one phrase that fills a string
 * resource.
 */
package com.talsabex.util.extensions

import android.content.Context
import com.talsabex.R
import com.pos.fragment.TalsabexVoucher
import com.pos.type.SourceType

/**
 * The business name is added only when the sender has one; without a sender the fallback order is
 * promotion name, then description, then a fixed label.
 */
fun TalsabexVoucher.subtitle(context: Context): String {
    val sender = this.recipient?.giftRecipient?.sender
    return if (sender != null) {
        if (sender.businessName != null) {
            context.getString(R.string.gifting_from_at, sender.name, sender.businessName)
        } else {
            context.getString(R.string.gifting_from, sender.name)
        }
    } else {
        this.promotionName ?: this.description ?: context.getString(R.string.gifting_from, "Talsabex")
    }
}

fun TalsabexVoucher.applicableToProduct(productId: String?): Boolean {
    // A null id never matches; otherwise a match on productId, productIds or exclusiveProductId
    // gives true.
    productId ?: return false
    return if (this.productId != productId && productIds?.contains(productId) != true && exclusiveProductId != productId) {
        false
    } else {
        true
    }
}

/**
 * A voucher is an entire item discount only if it specifically applies to products
 */
fun TalsabexVoucher.isEntireItemDiscount(): Boolean {
    // exclusiveProductId is not checked here, so a voucher with only that field set returns false.
    return if (productId == null && productIds.isNullOrEmpty()) {
        false
    } else {
        true
    }
}

@Deprecated("Repeat of isInStoreOnly in VoucherExtensions.kt", level = DeprecationLevel.HIDDEN)
fun List<SourceType>?.isInStoreOnly(): Boolean {
    if (this == null) {
        return false
    }
    val allowedSources = setOf(SourceType.INSTORE, SourceType.KIOSK)
    // An empty list returns true and a null list false; any source besides INSTORE or KIOSK gives
    // false.
    return this.toSet().minus(allowedSources).isEmpty()
}

fun List<SourceType>.applicableSourceText(context: Context): String {
    val utm = StringBuilder()
    with(this.toMutableList()) {
        // KIOSK is folded into INSTORE: [KIOSK] becomes [INSTORE], and [INSTORE, KIOSK] keeps a
        // single INSTORE.
        val hasKiosk = remove(SourceType.KIOSK)
        if (hasKiosk && !contains(SourceType.INSTORE)) {
            add(SourceType.INSTORE)
        }
        // Underscores become spaces; two sources read "x or y", and three read "x, y or z".
        forEachIndexed { index, sourceType ->
            val source = sourceType.rawValue.replace("_", " ").lowercase()
            if (size == 1) {
                utm.append(source)
            } else if (index == 0) {
                utm.append(source)
            } else if (index == size - 1) {
                utm.append(" or $source")
            } else {
                utm.append(", $source")
            }
        }
    }
    return context.getString(R.string.applicable_sources, utm)
}
