/*
 * Wraps a client order with a feedback flag and maps it to the title, icon and label resources
 * shown for it. When isFeedback is true, each method returns its feedback resource whatever the
 * order's source type.
 */
package app.checkout3

import com.talsabex.R
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pos.fragment.ClientOrder
import com.pos.type.SourceType

data class CurrentOrder(
    val order: ClientOrder,
    val isFeedback: Boolean
) {
    /**
     * Only this method needs a Context, because it resolves the string itself; the other two
     * methods return resource ids for the caller to resolve.
     */
    fun resolveTitle(context: Context): String {
        return if (isFeedback) {
            context.getString(R.string.home_content_feedback)
        } else {
            context.getString(R.string.home_content_current_order)
        }
    }

    @DrawableRes
    fun sourceIconResId(): Int {
        return if (isFeedback) {
            com.talsabex.components.R.drawable.ic_home_compass
        } else {
            // PICKUP and CARRY_OUT map to different icons, and any source type not listed here
            // falls back to the default icon.
            when (order.sourceType) {
                SourceType.DELIVERY -> com.talsabex.components.R.drawable.ic_current_order_status_delivery
                SourceType.PICKUP -> com.talsabex.components.R.drawable.ic_current_order_status_carry_out
                SourceType.CARRY_OUT -> com.talsabex.components.R.drawable.ic_home_carry_out
                SourceType.SHIPPING -> com.talsabex.components.R.drawable.ic_current_order_status_shipping
                else -> com.talsabex.components.R.drawable.ic_current_order_status_default
            }
        }
    }

    @StringRes
    fun sourceLabelResId(): Int {
        return if (isFeedback) {
            R.string.current_order_tile_status_feedback
        } else {
            when (order.sourceType) {
                SourceType.DELIVERY -> R.string.current_order_tile_status_delivery
                // PICKUP shares the plain carry-out label, while CARRY_OUT uses a separate dynamic
                // label; unlisted types get the generic dynamic label.
                SourceType.PICKUP -> R.string.current_order_tile_status_carry_out
                SourceType.CARRY_OUT -> R.string.current_order_tile_status_carry_out_dynamic
                SourceType.SHIPPING -> R.string.current_order_tile_status_shipping
                else -> R.string.current_order_tile_status_dynamic
            }
        }
    }
}
