/*
 * Builds the review-cart screen's rows and formatted subtotal strings from the shared Cart object,
 * whose cart, order-type and client-order LiveData this view model re-exposes. setup must be
 * called first with a lifecycle owner and context. It observes cartData so each cart change
 * rebuilds the rows, then refreshes the cart and builds the rows once right away. updateState
 * always ends by refreshing both subtotal strings, while remove and edit refresh only the
 * subtotals and leave row rebuilding to the cart observer.
 */
package com.talsabex.ui.main.order

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.backend.fragment.ClientUserAddress
import com.talsabex.R
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.CateringOrderType
import com.talsabex.ui.main.order.cart.DeliveryOrderType
import com.talsabex.util.extensions.default
import com.talsabex.extensions.format
import com.talsabex.extensions.isPackagingModifier
import com.talsabex.util.extensions.money
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.ProductModifierOptionSpecialType

class CartViewModel : ViewModel() {

    val orderTypeData = Cart.orderTypeData
    val cartData = Cart.cartData
    val clientOrderLoading = Cart.clientOrderLoading
    val clientOrderData = Cart.clientOrderData
    /**
     * Read from Cart once, when the view model is created, and not updated anywhere here.
     */
    val subscriptionPurchaseOption = MutableLiveData(Cart.hasOrderSubscriptionUpsell())
    /**
     * Shows "-" until updateSubtotals first runs.
     */
    val subtotalLiveData = MutableLiveData("-")
    val subscriptionSubtotalLiveData = MutableLiveData("-")

    /**
     * Starts as an empty list, so the screen has rows to draw before setup builds the real ones.
     */
    val state: MutableLiveData<List<ReviewCartItem>> = MutableLiveData<List<ReviewCartItem>>().default(listOf())

    fun setup(lifecycleOwner: LifecycleOwner, context: Context) {
        cartData.observe(lifecycleOwner) {
            updateState(context)
        }
        // The direct call below builds the rows without waiting for the observer to fire.
        Cart.refreshCart()
        updateState(context)
    }

    /**
     * Rows follow a fixed order: a where/when row for a catering order type, an order header when
     * Cart reports a catering order, then each cart item, optionally followed by its packaging
     * row.
     */
    private fun updateState(context: Context) {
        val list = mutableListOf<ReviewCartItem>()
        val value = Cart.orderTypeData.value
        if (value is CateringOrderType) {
            list.add(
                ReviewCartItem.WhereWhenItem(
                    whenDay = value.time.time.format("E, MMM d, yyyy"),
                    whenTime = value.time.time.format("h:mm a", value.store.timezone, true),
                    whereTitle = value.store.name,
                    whereAddress = value.store.address ?: "",
                )
            )
        }
        if (Cart.isCateringOrder()) {
            list.add(ReviewCartItem.OrderHeader(Cart.quantity))
        }
        cartData.value?.forEach { cartItem ->
            list.add(ReviewCartItem.CateringLineItem(cartItem))
            // Packaging choices are shown as an extra line item below the product
            cartItem.selectedModifiers.firstOrNull {
                // Only the first packaging modifier of an item yields a row. In that row,
                // packaging options go in the subtitle, one per line, and gift options go in
                // subSubTitle. The image comes from the first selected option, and the price sums
                // every selected option's total, so totals of 200 and 150 show as 350 in the cart
                // currency.
                it.modifier.isPackagingModifier()
            }?.let { selectedModifier ->
                list.add(
                    ReviewCartItem.SpecialLineItem(
                        title = context.getString(R.string.order_cart_packaging_option_line_item),
                        subtitle = selectedModifier.selectedOptions.filter { it.option.specialType == ProductModifierOptionSpecialType.CATERING_PACKAGING_OPTION }
                            .joinToString("\n") { "${it.option.name.orEmpty()} (+${it.formattedPrice(context, Cart.currency)})" },
                        subSubTitle = selectedModifier.selectedOptions.filter { it.option.specialType == ProductModifierOptionSpecialType.CATERING_PACKAGING_GIFT_OPTION }
                            .joinToString("\n") { context.getString(R.string.order_cart_gift_wrap_option, it.option.name, it.formattedPrice(context, Cart.currency)) },
                        image = selectedModifier.selectedOptions.firstOrNull()?.option?.image.orEmpty(),
                        price = selectedModifier.selectedOptions.sumOf { it.optionTotal() }.money(Cart.currency).formattedAmount(context),
                    )
                )
            }
        }
        // Rows are published before the subtotals, so both subtotal strings match the list just
        // built.
        state.value = list
        updateSubtotals(context)
    }

    fun subtotal(): Int = Cart.subtotal()

    private fun subtotalFormatted(context: Context) = Cart.subtotal().money(Cart.currency).formattedAmount(context)

    /**
     * Falls back to "-" when there is no client order or any field along the chain is null.
     */
    private fun subscriptionSubtotalFormatted(context: Context) = clientOrderData.value?.subscriptionTotal?.let { total ->
        total.orderTotalFragment?.subtotal?.amount?.money(Cart.currency)?.formattedAmount(context)
    } ?: "-"

    private fun updateSubtotals(context: Context) {
        subtotalLiveData.value = subtotalFormatted(context)
        subscriptionSubtotalLiveData.value = subscriptionSubtotalFormatted(context)
    }

    fun removeCartItem(context: Context, item: CartItem) {
        Cart.removeCartItem(item, context)
        updateSubtotals(context)
    }

    fun editCartItem(context: Context, item: CartItem) {
        Cart.editCartItem(item)
        updateSubtotals(context)
    }

    /**
     * Returns null when the cart is empty or no item's uuid matches.
     */
    fun findCartItemById(cartItemId: String): CartItem? = cartData.value?.firstOrNull { it.uuid == cartItemId }

    /**
     * Null unless the current order type is a delivery order.
     */
    val customerAddress: ClientUserAddress?
        get() = (orderTypeData.value as? DeliveryOrderType)?.address

    /**
     * Becomes true once client order data is present.
     */
    val canContinue: Boolean
        get() = clientOrderData.value != null

    /**
     * Refreshes neither the rows nor the subtotals here.
     */
    fun updateSubscriptionSchedule(subscriptionSchedule: SubscriptionSchedule?) {
        Cart.updateSubscriptionSchedule(subscriptionSchedule)
    }
}
