/*
 * Carries one bag line: the product, its selected modifiers and the quantity. It also holds an
 * optional new time window and the packaging and gift-wrap toggles, which default to null and
 * false.
 */
package app.cart2

import app.checkout.TimeWindow
import com.pos.fragment.TalsabexProductWrapper

data class CurrentBagItemData(
    val product: TalsabexProductWrapper,
    val selectedModifiers: List<*>,
    val qty: Int,
    val newTimeWindow: TimeWindow? = null,
    val singlePackagingToggled: Boolean = false,
    val giftWrapToggled: Boolean = false
)
