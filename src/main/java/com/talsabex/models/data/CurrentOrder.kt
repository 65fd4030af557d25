/*
 * Derives what a current-order card shows from a ClientOrder. A feedback order gets the feedback
 * title, the earn-amount subtitle and the cookie icon. Other orders pick their title and icon by
 * source type, with a fallback for unlisted types, and share one progress subtitle.
 */
package com.talsabex.models.data

import android.content.Context
import androidx.annotation.DrawableRes
import com.talsabex.R
import com.talsabex.util.extensions.feedbackEarnAmount
import com.pos.fragment.ClientOrder
import com.pos.type.SourceType

data class CurrentOrder(
    val order: ClientOrder,
    val isFeedback: Boolean
) {
    /**
     * Returns a string resource ID rather than text, so callers must resolve it with a Context.
     */
    val title: Int
        get() = if (isFeedback) R.string.current_order_feedback_title else {
            when (order.sourceType) {
                SourceType.DELIVERY -> R.string.current_order_delivery_source
                SourceType.PICKUP -> R.string.current_order_pickup_source
                SourceType.CARRY_OUT -> R.string.current_order_carry_out_source
                SourceType.SHIPPING -> R.string.current_order_shipping_source
                else -> R.string.current_order_unknown_source
            }
        }

    fun getSubtitle(context: Context): String {
        // The earn amount picks the plural form and is its format argument.
        return if (isFeedback) context.resources.getQuantityString(R.plurals.earn_x_free_crumbs, order.feedbackEarnAmount, order.feedbackEarnAmount) else {
            context.getString(R.string.current_order_track_progress)
        }
    }

    @DrawableRes
    fun image(): Int {
        // Feedback wins over source type, so a feedback delivery order still shows the cookie
        // icon.
        return if (isFeedback) R.drawable.ic_cookie_icon else {
            when (order.sourceType) {
                SourceType.DELIVERY -> R.drawable.ic_delivery
                SourceType.PICKUP -> R.drawable.curbside_icon_2_tone
                SourceType.CARRY_OUT -> R.drawable.carry_out_icon_2_tone
                SourceType.SHIPPING -> R.drawable.ic_shipping
                else -> R.drawable.ic_cookie_hand_2_tone
            }
        }
    }
}
