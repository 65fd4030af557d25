/*
 * Describes how a new order will be fulfilled and turns that choice into the "where" and "when"
 * text shown to the user. Each subclass holds only the data its mode needs. Both formatting
 * functions use exhaustive when blocks over the subclasses, so a new subclass must be handled in
 * each.
 */
package com.talsabex.ui.main.order

import android.content.Context
import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.talsabex.R
import com.talsabex.extensions.format
import com.pos.fragment.StoreSource
import java.util.Calendar
import java.util.Date

sealed class OrderSelection {
    /**
     * Evaluated in the base constructor from the runtime type, so only Shipping instances get
     * false.
     */
    val shouldShowWhen: Boolean = this !is Shipping

    fun formattedWhere(context: Context): String {
        // A null address or store falls back to a dedicated placeholder string. Catering's store
        // is non-null, so Catering always formats with the store's name and address.
        return when (this) {
            is Delivery -> address?.let {
                context.getString(R.string.order_new_order_item_when, it.name, it.formattedAddress)
            } ?: context.getString(R.string.order_new_order_item_when_empty_address)
            is Pickup -> store?.let {
                context.getString(R.string.order_new_order_item_when, it.name, it.address)
            } ?: context.getString(R.string.order_new_order_item_when_empty_store)
            is Shipping -> address?.let {
                context.getString(R.string.order_new_order_item_when, it.name, it.formattedAddress)
            } ?: context.getString(R.string.order_new_order_item_when_empty_address)
            is Catering -> context.getString(
                R.string.order_new_order_item_when,
                store.name,
                store.address
            )
            is DigitalGiftCard -> ""
        }
    }

    fun formattedWhen(context: Context): String {
        return when (this) {
            is Delivery -> window?.formatted(context, true, true) ?: "..."
            is Pickup -> window?.formatted(context, true, true) ?: "..."
            is Catering -> time.time.format("E, MMM d, yyyy @ h:mma")
            is Shipping -> ""
            is DigitalGiftCard -> ""
        }
    }

    data class Pickup(val store: PublicStore?, val window: TimeWindow?) : OrderSelection()
    data class Delivery(val address: ClientUserAddress?, val window: TimeWindow?, val asapTime: Date?) : OrderSelection()
    data class Shipping(val address: ClientUserAddress?) : OrderSelection()
    data class Catering(val store: PublicStore, val source: StoreSource, val time: Calendar) : OrderSelection()
    data class DigitalGiftCard(val source: StoreSource) : OrderSelection()
}
