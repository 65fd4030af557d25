/*
 * Wraps a client order with a feedback flag and maps the pair to display resources: a title
 * string, a subtitle text and an icon. In the title and icon mappings the feedback flag overrides
 * the order's source type; otherwise delivery, pickup and shipping each get their own resource and
 * any other source type falls back to a generic one.
 */
package com.talsabex.managers

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talsabex.R
import com.talsabex.extensions.feedbackEarnAmount
import com.pos.fragment.ClientOrder
import com.pos.type.SourceType

data class CurrentOrder(
    val order: ClientOrder,
    val isFeedback: Boolean
) {
    @get:StringRes
    val title: Int
        get() = if (isFeedback) R.string.current_order_feedback_title else when (order.sourceType) {
            SourceType.DELIVERY -> R.string.current_order_delivery_source
            SourceType.PICKUP -> R.string.current_order_pickup_source
            SourceType.SHIPPING -> R.string.current_order_shipping_source
            else -> R.string.current_order_unknown_source
        }

    /**
     * Returns resolved text rather than a resource id, so it needs a Context; the non-feedback
     * subtitle does not depend on the order.
     */
    fun getSubtitle(context: Context) = if (isFeedback)
        /**
         * The earn amount picks the plural form and is its format argument.
         */
        context.resources.getQuantityString(R.plurals.earn_x_free_crumbs, order.feedbackEarnAmount, order.feedbackEarnAmount)
    else context.getString(R.string.current_order_track_progress)

    @DrawableRes
    fun image(): Int = when {
        isFeedback -> R.drawable.ic_cookie_icon
        else -> when (order.sourceType) {
            SourceType.DELIVERY -> R.drawable.ic_delivery_icon
            SourceType.PICKUP -> R.drawable.ic_curbside_icon_white_large
            SourceType.SHIPPING -> R.drawable.ic_shipping_icon
            else -> R.drawable.ic_pick_up_icon
        }
    }
}
