/*
 * Flattens a QuickOrderDetails result into display-ready fields, all computed once when the
 * ViewModel is constructed. The order's source type picks both the icon and the address text,
 * product modifiers yield a cookie flavor type, and box images are mapped into the pos
 * TalsabexBoxImage type.
 */
package app.menu.carousel

import androidx.lifecycle.ViewModel
import com.customer.fragment.QuickOrderDetails
import com.customer.type.SourceType
import com.talsabex.R
import com.pos.fragment.TalsabexBoxImage
import com.pos.type.ProductBoxImageType
import com.pos.type.ProductModifierSpecialType

class QuickOrderSummary(quickOrderDetails: QuickOrderDetails) : ViewModel() {
    private val source = quickOrderDetails.source.onSource.type
    private val storeName = quickOrderDetails.store.detail?.name.orEmpty()
    val pickupOrDeliveryTime = quickOrderDetails.pickupOrDeliveryTime
    val price = quickOrderDetails.price
    val amount = quickOrderDetails.priceWithDiscounts?.onMoney?.amount
    val product = quickOrderDetails.product
    private val modifiers = product.onProduct.modifiers
    /**
     * First modifier typed COOKIEFLAVOR or MINI_COOKIE_FLAVOR, converted by raw value; no
     * modifiers or no match falls back to COOKIEFLAVOR.
     */
    val specialType = ProductModifierSpecialType.safeValueOf(
        modifiers?.map { it.specialType }?.firstOrNull {
            it == com.customer.type.ProductModifierSpecialType.COOKIEFLAVOR ||
                    it == com.customer.type.ProductModifierSpecialType.MINI_COOKIE_FLAVOR
        }?.rawValue ?: com.customer.type.ProductModifierSpecialType.COOKIEFLAVOR.rawValue
    )
    /**
     * Only the first modifier's options, minus any lacking a name or image, so the assertions
     * below hold; null without a first modifier or options.
     */
    val options =
        quickOrderDetails.modifiers.firstOrNull()?.options?.filter { it.onQuickOrderDeetsModifierOption.name != null && it.onQuickOrderDeetsModifierOption.image != null }
            ?.map { option ->
                option.onQuickOrderDeetsModifierOption.let {
                    it.name!! to it.image!!
                }
            }
    /**
     * Delivery uses this icon with the delivery address name; every other source uses the pin and
     * store name, blank without store detail.
     */
    val iconRes = if (source == SourceType.DELIVERY) R.drawable.ic_delivery_blue_16 else R.drawable.ic_merchant_pin_24
    val addressName =
        if (source == SourceType.DELIVERY) quickOrderDetails.deliveryAddress?.name else storeName

    fun getSourceType() = source

    fun getTalsabexBoxImages() = boxImages

    /**
     * Empty list when the product has no box images.
     */
    private val boxImages =
        product.onProduct.boxImages?.map {
            TalsabexBoxImage(
                url = it.talsabexBoxImage.url,
                type = ProductBoxImageType.safeValueOf(it.talsabexBoxImage.type.rawValue)
            )
        } ?: emptyList()

}
