/*
 * Turns an order's SourceType into a localized label or a drawable resource id, using plain
 * lookups with no shared state.
 */
package com.talsabex.ui.main.order.components

import android.content.Context
import androidx.annotation.DrawableRes
import com.talsabex.R
import com.pos.type.SourceType

/**
 * Several sources share one label, so KIOSK and DRIVETHRU both read as in-store; any unlisted
 * source also falls back to in-store.
 */
fun SourceType.friendlyName(context: Context) = when (this) {
    SourceType.INSTORE,
    SourceType.POPUP,
    SourceType.KIOSK,
    SourceType.DRIVETHRU -> context.getString(R.string.in_store)

    SourceType.DELIVERY,
    SourceType.DDMARKETPLACE,
    SourceType.UBER_EATS -> context.getString(R.string.delivery)

    SourceType.PICKUP  -> context.getString(R.string.pickup)
    SourceType.CATERING -> context.getString(R.string.catering)
    SourceType.DIGITAL_GIFTCARDS -> context.getString(R.string.gift_cards)
    SourceType.SHIPPING -> context.getString(R.string.shipping)
    else -> context.getString(R.string.in_store)
}

/**
 * Five sources get their own icon; all others, such as DDMARKETPLACE and CATERING, get the POS
 * icon.
 */
@DrawableRes
fun SourceType.closedSignIcon(): Int = when (this) {
    SourceType.PICKUP -> R.drawable.ic_receipt_curbside_order_icon
    SourceType.DELIVERY -> R.drawable.ic_receipt_delivery_order_icon
    SourceType.SHIPPING -> R.drawable.ic_receipt_shipping_icon
    SourceType.KIOSK -> R.drawable.ic_receipt_kiosk_order_icon
    SourceType.DRIVETHRU -> R.drawable.ic_receipt_drive_thru_order_icon
    else -> R.drawable.ic_receipt_pos_order_icon
}
