/*
 * Models the user's chosen fulfillment mode as a sealed hierarchy, with display and validation
 * helpers that switch on the variant. Delivery and Pickup carry an optional location and window,
 * Gifting carries only a store source, and Empty holds no data. Missing data gives placeholder
 * text or false instead of an error.
 */
package app.cart

import com.talsabex.R
import android.content.Context
import app.checkout.TimeWindow
import app.ui.components.formatClientAddress
import com.backend.fragment.ClientUserAddress
import com.talsabex.util.extensions.isToday
import com.customer.fragment.PublicStoreInfo
import com.pos.fragment.StoreSource

/**
 * Represents a user's selected fulfillment mode.
 *
 * Each variant holds the information for its specific mode
 * (delivery to an address, pickup at a store, etc.).
 */
sealed class Fulfillment {
    /**
     * This is not open, so every variant reports true.
     */
    val isActive = true

    data class Delivery(
        val address: ClientUserAddress?,
        val window: TimeWindow?,
    ) : Fulfillment()

    data class Pickup(
        val store: PublicStoreInfo?,
        val window: TimeWindow?,
    ) : Fulfillment()

    data class Gifting(
        val source: StoreSource,
    ) : Fulfillment()

    /**
     * Only subclasses can construct Empty; the helpers treat it through their fallback branches,
     * and describe gives it an empty string.
     */
    abstract class Empty
    protected constructor() : Fulfillment()

    /** True once the where is chosen: a delivery address or a pickup store (a gift order has its source). */
    fun isWhereSelected(): Boolean =
        when (this) {
            is Delivery -> address != null
            is Pickup -> store != null
            is Gifting -> true
            else -> false
        }

    fun formatWindow(context: Context): String =
        when (this) {
            is Delivery -> {
                // The day is shown only when the window does not start today, and a missing start
                // counts as not today; with no window the text is "...".
                val isToday = this.window?.start?.isToday() ?: false
                this.window?.formatTimeRange(context, showDay = !isToday, bold = true) ?: "..."
            }
            is Pickup -> {
                val isToday = this.window?.start?.isToday() ?: false
                this.window?.formatTimeRange(context, showDay = !isToday, bold = true) ?: "..."
            }
            else -> ""
        }

    fun describe(context: Context): String =
        when (this) {
            is Fulfillment.Delivery -> {
                // A missing address falls back to a placeholder resource; with an address,
                // formattedAddress is used when set, otherwise the address is formatted locally.
                if (this.address != null) {
                    context.getString(
                        R.string.delivery_to_cap,
                        this.address.name,
                        this.address.formattedAddress ?: this.address.formatClientAddress(),
                    )
                } else {
                    context.getString(R.string.delivery_to_cap_placeholder)
                }
            }

            is Fulfillment.Pickup -> {
                if (this.store != null) {
                    context.getString(R.string.delivery_to_cap, this.store.name, this.store.address)
                } else {
                    context.getString(R.string.pickup_to_from_cap)
                }
            }

            is Fulfillment.Empty -> {
                ""
            }

            is Fulfillment.Gifting -> {
                ""
            }
        }

    fun isWindowValid(): Boolean =
        when (this) {
            is Delivery -> {
                // A null start turns into true before the negation, so only a known start that is
                // not today passes: a start tomorrow gives true, a start today gives false, and a
                // null start gives false.
                this.window != null && !(this.window.start?.isToday() ?: true)
            }
            is Pickup -> {
                this.window != null && !(this.window.start?.isToday() ?: true)
            }
            else -> false
        }
}
