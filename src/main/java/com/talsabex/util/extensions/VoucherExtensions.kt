/*
 * Reads voucher data for the ordering and receipt screens: subtotal limits, product matching and
 * sales channels, which feed the titles, labels, icons and price breakdown lines. applyVoucher is
 * the action path. It resolves the hosting MainActivity and then either navigates through
 * DeepLinkHandler2, lets OrderManager validate and replace the cart voucher, or posts an
 * AddProductsFromVoucherEvent so a subscriber adds the missing products. It returns only the promo
 * errors it does not handle itself. The helpers keep no state of their own.
 */
package com.talsabex.util.extensions

import android.annotation.SuppressLint
import android.content.Context
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.models.events.analytics.RewardEvent
import com.talsabex.ui.main.MainActivity
import com.pos.fragment.TalsabexVoucher
import com.pos.type.Currency
import com.pos.type.SourceType
import com.pos.type.VoucherRedemptionRequirementType
import app.cart.CartItem
import app.cart.OrderManager
import app.navigation4.AppDestination
import app.data.DeepLinkHandler2
import events.VoucherEvent.AddProductsFromVoucherEvent
import receipt.items.PriceBreakdownItem
import org.greenrobot.eventbus.EventBus
import java.text.NumberFormat

fun TalsabexVoucher.getMinSubtotal(): TalsabexVoucher.MinSubtotal? {
    // A null at any step of the chain, including having no ORDER_SUBTOTAL requirement, gives null.
    return getOrderSubtotalRequirement()
        ?.metadata
        ?.onVoucherRedemptionRequirementMetadata
        ?.minSubtotal
}

fun TalsabexVoucher.getMaxSubtotal(): TalsabexVoucher.MaxSubtotal? {
    return getOrderSubtotalRequirement()
        ?.metadata
        ?.onVoucherRedemptionRequirementMetadata
        ?.maxSubtotal
}

fun TalsabexVoucher.getOrderSubtotalRequirement(): TalsabexVoucher.RedemptionRequirement? {
    // Only the first ORDER_SUBTOTAL requirement counts; any later ones are ignored.
    return redemptionRequirements?.firstOrNull { it.type == VoucherRedemptionRequirementType.ORDER_SUBTOTAL }
}

fun TalsabexVoucher.voucherHasProducts(): Boolean {
    return productId != null || !productIds.isNullOrEmpty()
}

fun TalsabexVoucher.voucherMatchesProduct(productId: String?): Boolean {
    productId ?: return false
    // Matches against the single product id, the id list or the exclusive id; a null id never
    // matches.
    return this.productId == productId || productIds?.contains(productId) == true || exclusiveProductId == productId
}

fun TalsabexVoucher.applyVoucher(context: Context, applyNow: Boolean): PromoErrorType? {
    // The context must be or wrap a MainActivity, or this cast throws.
    val activity = context.findAppCompatActivity() as MainActivity

    // Checked before applyNow. An empty source list also counts as in-store only, so such vouchers
    // open the store finder.
    if (applicableSourceTypes.isInStoreOnly()) {
        DeepLinkHandler2(activity).handleAction(AppDestination.FindStore())
        return null
    }

    if (!applyNow) {
        // On this path, null is returned even when no online source is present, and in that case
        // no navigation happens.
        if (applicableSourceTypes != null && !applicableStoreIds.isNullOrEmpty()) {
            // Only online sources (CARRY_OUT or PICKUP) open the order flow with the voucher's stores
            if (applicableSourceTypes.contains(SourceType.CARRY_OUT) || applicableSourceTypes.contains(SourceType.PICKUP)) {
                DeepLinkHandler2(activity).handleAction(
                    AppDestination.OrderVoucher(
                        storeIdList = applicableStoreIds,
                        sourceTypeList = applicableSourceTypes
                    )
                )
            }
            return null
        } else {
            CoreApplication.analytics.currentScreen = "voucher"
            CoreApplication.analytics.logEvent2(RewardEvent.VoucherRedeemed)
            DeepLinkHandler2(activity).handleAction(AppDestination.MakeOrder())
            return null
        }
    } else {
        // A null error means the voucher can be applied as it is.
        val promoError = OrderManager.validateVoucher(this)

        when (promoError) {
            null -> {
                CoreApplication.analytics.logEvent2(CheckoutEvent.PromoCodeSelected)
                OrderManager.replaceVoucher(this, true)
            }

            PromoErrorType.MISSING_REQUIRED_PRODUCTS -> {
                // Check if the cart already holds a product matching the voucher
                val hasMatchingCartItem = OrderManager.hasMatchingCartItem(this)

                // When the cart has no matching item, the voucher's own product is added after the
                // required ones, if one is found.
                val productsToAdd = if (!hasMatchingCartItem) {
                    // If no matching product, add all required products including the voucher's product
                    val requiredProducts = OrderManager.findRequiredProducts(this)
                    val voucherProduct = OrderManager.findProductForVoucher(this)
                    requiredProducts + listOfNotNull(voucherProduct)
                } else {
                    // If hasMatchingCartItem is true, only add the required products
                    OrderManager.findRequiredProducts(this)
                }

                // The cart change is left to the event subscriber. The voucher itself is not
                // applied on this path, and null is returned.
                EventBus.getDefault()
                    .post(AddProductsFromVoucherEvent(this, productsToAdd.toList()))
            }

            else -> return promoError
        }
    }

    return null
}

fun List<SourceType>?.isInStoreOnly(): Boolean {
    // Null sources are not treated as in-store only
    if (this == null) return false
    val set = this.toSet()
    // Removing the in-store channels leaves nothing only when every source was INSTORE or KIOSK.
    // For example, [INSTORE, KIOSK] gives true, [INSTORE, PICKUP] gives false, and [] gives true.
    val result =
        set.minus(setOf(SourceType.INSTORE, SourceType.KIOSK))
    // meaning it's all either INSTORE or KIOSK or empty
    return result.isEmpty()
}

@SuppressLint("DefaultLocale")
fun List<TalsabexVoucher>.getVoucherLineItems(
    context: Context,
    cartItems: List<CartItem>,
    currency: Currency
): List<PriceBreakdownItem> {
    // Produces one line per voucher, in the same order.
    return map { voucher ->
        val productPrice = cartItems.firstOrNull {
            // The price comes from the first cart item whose product id the voucher matches. A
            // null id fails voucherMatchesProduct, so such items are skipped.
            it.product.product?.talsabexProduct?.productId.let { productId ->
                voucher.voucherMatchesProduct(productId)
            }
        }?.product?.price
        when {
            // A positive fixed amount takes precedence over a rate.
            voucher.amount?.let { it.amount > 0 } == true -> {
                val amount = voucher.amount.amount
                PriceBreakdownItem(
                    label = voucher.name ?: context.getString(R.string.reward),
                    value = "-${amount.toMoney(currency).formatAmount(context)}"
                )
            }

            voucher.rate?.let { it > 0 } == true && productPrice != null -> {
                // The price times the rate is truncated toward zero; for example, 1299 × 0.15 =
                // 194.85 gives 194. The label shows the rate as a percent, so 0.15 is shown as
                // 15%.
                val discountedAmount = (productPrice * voucher.rate).toInt()
                PriceBreakdownItem(
                    "${voucher.name ?: context.getString(R.string.reward)} (${NumberFormat.getPercentInstance().format(voucher.rate)})",
                    "-${discountedAmount.toMoney(currency).formatAmount(context)}"
                )
            }

            else -> {
                // Reached, for example, when a rate voucher matches no cart item; the line shows
                // the name with an empty value.
                PriceBreakdownItem(
                    label = voucher.name ?: context.getString(R.string.reward),
                    value = ""
                )
            }
        }
    }
}

fun TalsabexVoucher.getVoucherSourceLabel(context: Context, isPickup: Boolean): String {
    return when {
        // The in-store check comes first, so it wins even when isPickup is true.
        applicableSourceTypes.isInStoreOnly() -> context.getString(R.string.in_store_only)
        isPickup -> context.getString(R.string.carry_out_only)
        else -> context.getString(R.string.store_delivery_only)
    }
}

fun TalsabexVoucher.getVoucherTitle(context: Context): String {
    val currentTitle = promotionName ?: description.orEmpty()
    val min = getMinSubtotal()
    val max = getMaxSubtotal()
    return when {
        // A subtotal limit overrides the promotion name. The currency is taken from min, then max,
        // and defaults to USD.
        min != null || max != null -> {
            val currency = min?.currency ?: max?.currency ?: Currency.USD
            val minText = min?.amount?.toMoney(currency)?.formatAmount(context, true)
            val maxText = max?.amount?.toMoney(currency)?.formatAmount(context, true)
            when {
                min != null && max != null -> context.getString(
                    R.string.voucher_min_and_max_amount,
                    minText,
                    maxText
                )

                min != null -> context.getString(R.string.voucher_min_amount, minText)
                else -> context.getString(R.string.voucher_max_amount, maxText)
            }
        }

        // A voucher tied to a user gets the courtesy title. Otherwise the title is the promotion
        // name, then the description, then an empty string.
        this.userId != null -> context.getString(R.string.courtesy_voucher)
        else -> currentTitle
    }
}

fun TalsabexVoucher.getVoucherIconRes(index: Int): Int {
    return when {
        // The icon cycles by index: 0, 4, 8 and 12 give seller 4; 3 and 6 give seller 3; 2 and 10
        // give seller 2; 1, 5 and 7 give seller 1.
        index == 0 || index % 4 == 0 -> R.drawable.receipt_seller_4
        else -> when {
            index % 3 == 0 -> R.drawable.receipt_seller_3
            index % 2 == 0 -> R.drawable.receipt_seller_2
            else -> R.drawable.receipt_seller_1
        }
    }
}
