/*
 * Lists every cart and offer outcome the UI can signal as one closed hierarchy, so a when over it
 * can be exhaustive. Most cases are payload-free singletons; only the two data classes carry a
 * product, with an optional voucher and rewards product.
 */
package app.loyalty.components

import com.customer.RewardsSummaryQuery
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.SourceType

sealed class CartEvent {
    data object ViewBag: CartEvent()
    data object AddedToCart: CartEvent()
    data object RemovedFromCart: CartEvent()
    data object ProductSoldOut: CartEvent()
    data object ProductUnavailableInStore: CartEvent()
    data object UnableToAddToCart: CartEvent()
    data object ProductUnavailableForSource: CartEvent()
    /**
     * Unlike AddProduct this requires a source type, and it declares rewardsProduct before
     * voucher, the opposite order, so positional arguments do not line up between the two.
     */
    data class SetupAssociatedProduct(
        val product: TalsabexProductWrapper,
        val rewardsProduct: RewardsSummaryQuery.RewardsProduct? = null,
        val voucher: TalsabexVoucher? = null,
        val sourceType: SourceType
    ): CartEvent()
    data object AlreadyInCart: CartEvent()
    data object VouchersClicked: CartEvent()
    data object OfferUnavailable: CartEvent()
    data object SourceTypeNotSupported: CartEvent()
    data object OfferLimitReached: CartEvent()
    data object OfferApplied: CartEvent()
    data object OfferInvalid: CartEvent()
    data object Checkout: CartEvent()
    data class AddProduct(
        val product: TalsabexProductWrapper,
        val voucher: TalsabexVoucher? = null,
        val rewardsProduct: RewardsSummaryQuery.RewardsProduct? = null,
    ): CartEvent()
}
