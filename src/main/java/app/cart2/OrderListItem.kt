package app.cart2

import app.cart.OrderManager
import app.checkout3.Alert
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency

sealed class OrderListItem(val key: String) {
    /** The section a row belongs to: a header's own title, a product's category (the same text). */
    val sectionId: String get() = key
    data class SectionHeader(
        val title: String,
        val abvTitle: String,
        val sectionTag: String?,
        val description: String?
    ): OrderListItem(title) {
        val id: String get() = title
    }

    /**
     * Keyed by category, not product, so items of one category share a key.
     */
    data class Item(
        val product: TalsabexProductWrapper,
        val currency: Currency?,
        val category: String
    ): OrderListItem(category) {
        val hasAutomaticDiscounts = product.automaticDiscounts != null
        /**
         * The discounted price wins, then the base price, then 0; a discounted price of 450 on a
         * base of 500 gives 450.
         */
        val price = product.automaticDiscounts?.priceWithDiscounts ?: product.price ?: 0

        /** How many of this product the bag holds (all its lines). */
        val quantity: Int
            get() = OrderManager.cartItemsFlow.value.orEmpty()
                .filter { it.product.product?.talsabexProduct?.productId == product.product?.talsabexProduct?.productId }
                .sumOf { it.quantity }

        /** True while the bag holds this product. */
        val isSelected: Boolean get() = quantity > 0
    }

    data object LateOrderNotice: OrderListItem("LATE_ORDER_NOTICE_KEY")

    data object OffersAndRewardsItems: OrderListItem("ORDER_AND_REWARDS_KEY")

    data class AlertBanner(val alertBanner: Alert) : OrderListItem("ALERT_BANNER_KEY")

    companion object
}
