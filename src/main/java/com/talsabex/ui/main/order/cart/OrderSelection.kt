/*
 * Models the six ways an order can be fulfilled and turns each one into display text for a "where"
 * line and a "when" line. Each subtype carries only the data its mode needs. The two formatting
 * methods switch on the subtype and fall back to placeholder strings when an optional store,
 * address or window is missing. Gifting and DigitalGiftCard produce empty text for both lines.
 */
package com.talsabex.ui.main.order.cart

import android.content.Context
import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.talsabex.R
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.extensions.format
import com.pos.fragment.StoreSource
import java.util.Calendar

sealed class OrderSelection {

    /**
     * Set in the base constructor from the runtime subtype, so only Shipping hides the when line.
     * Gifting and DigitalGiftCard still report true even though formattedWhen returns empty text
     * for them.
     */
    val shouldShowWhen: Boolean = this !is Shipping

    /**
     * Pickup and Catering use the store's name and address, while Delivery and Shipping use the
     * saved address's name and formatted address. A null store or address falls back to the
     * matching empty-state string.
     */
    fun formattedWhere(context: Context): String {
        return when (this) {
            is Pickup -> store?.let {
                context.getString(R.string.order_new_order_item_when, it.name, it.address)
            } ?: context.getString(R.string.order_new_order_item_when_empty_store)

            is Delivery -> address?.let {
                context.getString(R.string.order_new_order_item_when, it.name, it.formattedAddress)
            } ?: context.getString(R.string.order_new_order_item_when_empty_address)

            is Shipping -> address?.let {
                context.getString(R.string.order_new_order_item_when, it.name, it.formattedAddress)
            } ?: context.getString(R.string.order_new_order_item_when_empty_address)

            is Catering -> context.getString(R.string.order_new_order_item_when, store.name, store.address)

            is Gifting, is DigitalGiftCard -> ""
        }
    }

    /**
     * Pickup and Delivery format their optional window, or show "..." when none is set. Catering
     * formats its exact time in the store's time zone.
     */
    fun formattedWhen(context: Context): String {
        return when (this) {
            is Pickup -> window?.formatted(context, true, true) ?: "..."
            is Delivery -> window?.formatted(context, true, true) ?: "..."
            is Catering -> time.time.format("E, MMM d, yyyy @ h:mma", store.timezone, true)
            is Shipping, is Gifting, is DigitalGiftCard -> ""
        }
    }

    data class Pickup(
        val store: PublicStore?,
        val window: TimeWindow?,
    ) : OrderSelection()

    data class Delivery(
        val address: ClientUserAddress?,
        val window: TimeWindow?
    ) : OrderSelection()

    data class Shipping(
        val address: ClientUserAddress?
    ) : OrderSelection()

    /**
     * Store and time are non-null here, unlike in Pickup, so Catering text never takes a fallback.
     */
    data class Catering(
        val store: PublicStore,
        val source: StoreSource,
        val time: Calendar,
    ) : OrderSelection()

    data class Gifting(
        val source: StoreSource
    ) : OrderSelection()

    data class DigitalGiftCard(
        val source: StoreSource
    ) : OrderSelection()
}
