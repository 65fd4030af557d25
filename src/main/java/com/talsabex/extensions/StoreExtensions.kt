/*
 * Extensions on StoreSource turn the store's business hours into ordering time windows, and
 * extensions on SourceType map an order source to a drawable and a receipt title. Every window
 * function calls TimeWindow.windowsForBusinessHours with the same argument 30 and an optional asap
 * time. The nearest-window functions take the first inner list and return its first available
 * window. The list functions return the whole nested list.
 */
package com.talsabex.extensions

import com.talsabex.R
import com.talsabex.ui.main.order.TimeWindow
import com.pos.fragment.StoreSource
import com.pos.type.SourceType
import java.util.Date

/**
 * A null businessHours returns null from the whole function through the elvis return.
 */
fun StoreSource.nearestPickupWindow(asapTime: Date? = null): TimeWindow? {
    return (businessHours?.let { hours ->
        TimeWindow.windowsForBusinessHours(
            hours,
            30,
            asapTime
        )
    } ?: return null)
        .firstOrNull()
        ?.firstOrNull {
            it.isAvailable
        }
}

/**
 * Uses the same computation and arguments as nearestPickupWindow.
 */
fun StoreSource.nearestDeliveryWindow(asapTime: Date? = null): TimeWindow? {
    return (businessHours?.let { hours ->
        TimeWindow.windowsForBusinessHours(
            hours,
            30,
            asapTime
        )
    } ?: return null)
        .firstOrNull()
        ?.firstOrNull {
            it.isAvailable
        }
}

/**
 * With no business hours this returns an empty list instead of null.
 */
fun StoreSource.pickupWindows(asapTime: Date? = null): List<List<TimeWindow>> {
    return businessHours?.let { hours ->
        TimeWindow.windowsForBusinessHours(
            hours,
            30,
            asapTime
        )
    } ?: emptyList()
}

fun StoreSource.deliveryWindows(asapTime: Date? = null): List<List<TimeWindow>> {
    return businessHours?.let { hours ->
        TimeWindow.windowsForBusinessHours(
            hours,
            30,
            asapTime
        )
    } ?: emptyList()
}

/**
 * POPUP and INSTORE share the POS receipt icon, and any unlisted type falls back to the curbside
 * icon that PICKUP also uses.
 */
fun SourceType.imageResource(): Int {
    return when (this) {
        SourceType.DELIVERY -> R.drawable.ic_select_delivery_icon
        SourceType.PICKUP -> R.drawable.ic_select_curbside_icon
        SourceType.SHIPPING -> R.drawable.ic_select_shipping_icon
        SourceType.POPUP,
        SourceType.INSTORE -> R.drawable.ic_receipt_pos_order_icon
        SourceType.KIOSK -> R.drawable.ic_receipt_kiosk_order_icon
        SourceType.DRIVETHRU -> R.drawable.ic_receipt_drive_thru_order_icon
        else -> R.drawable.ic_select_curbside_icon
    }
}

/**
 * Unlisted types build a title from rawValue, lowercased then capitalized, so a rawValue of
 * CATERING gives "Catering order".
 */
val SourceType.receiptTitle: String
    get() = when (this) {
        SourceType.DELIVERY -> "Delivery order"
        SourceType.PICKUP -> "Curbside order"
        SourceType.SHIPPING -> "Shipping order"
        SourceType.POPUP -> "Popup order"
        SourceType.KIOSK -> "Kiosk order"
        SourceType.INSTORE -> "In Store order"
        SourceType.DRIVETHRU -> "Drive-Thru order"
        SourceType.DIGITAL_GIFTCARDS -> "Gift card order"
        else -> "${rawValue.lowercase().capitalize()} order"
    }
