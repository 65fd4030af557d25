/*
 * Backs the subscription cart screen by exposing several of SubscriptionCart's own LiveData
 * objects, so changes made through the singleton appear here. Callers must call setup with a
 * lifecycle owner. setup observes cart data, refreshes the cart and fetches totals. After that,
 * every cart change clears the review state and recomputes the formatted discounted subtotal.
 * Whether the user can continue depends only on totals having arrived.
 */
package com.talsabex.ui.main.subscriptions.create

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.talsabex.ui.main.order.ReviewCartItem
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.util.extensions.default as default_
import com.talsabex.util.extensions.money
import com.pos.fragment.OrderTotalFragment
import com.pos.fragment.StoreSource
import com.pos.fragment.SubscriptionSchedule

class SubscriptionCartViewModel : ViewModel() {
    /**
     * This is read from the general Cart, not SubscriptionCart, on each access.
     */
    val subscriptionSchedule: SubscriptionSchedule? get() {
        return Cart.orderSubscriptionSchedule
    }

    val source: StoreSource?
        get() = SubscriptionCart.storeSource
    val cartData: MutableLiveData<List<CartItem>> = SubscriptionCart.cartData
    val clientOrderLoading: MutableLiveData<Boolean?> =
        SubscriptionCart.clientSubscriptionLoading

    val clientSubscriptionTotals: MutableLiveData<OrderTotalFragment> =
        SubscriptionCart.clientSubscriptionTotals
    private val subtotalLiveData: MutableLiveData<String> =
        MutableLiveData<String>("-")

    /**
     * Starts as an empty list and is set back to empty by updateFields on every cart change.
     */
    val state = MutableLiveData<List<ReviewCartItem>>().default_(emptyList())

    private var cartObserver: Observer<List<CartItem>?>? = null

    fun setup(context: Context, lifecycleOwner: LifecycleOwner) {
        // Each setup call replaces the previous observer with one tied to lifecycleOwner, so on
        // every cart change the state list is reset and the subtotal text recomputed.
        cartObserver?.let { cartData.removeObserver(it) }
        cartObserver = Observer<List<com.talsabex.ui.main.order.cart.CartItem>?> { cartItems: List<CartItem>? ->
                updateFields(context)
            }
        cartData.observe(lifecycleOwner, cartObserver!!)

        SubscriptionCart.refreshCart()
        // Called directly as well, so the subtotal text is filled without waiting for a cart
        // change.
        updateFields(context)
        SubscriptionCart.fetchOrderTotals()
    }

    private fun updateFields(context: Context) {
        state.value = emptyList()

        subtotalLiveData.value = discountedSubtotalFormatted(context)
    }

    fun discountedSubtotal(): Int {
        return SubscriptionCart.discountedSubtotal()
    }

    private fun discountedSubtotalFormatted(context: Context): String {
        return discountedSubtotal()
            .money(SubscriptionCart.currency).formattedAmount(context, false, true)
    }

    fun subtotal(): Int {
        return SubscriptionCart.originalSubtotal()
    }

    /**
     * The singleton removes the item, and then the subtotal text is updated at once instead of
     * relying on the cart observer.
     */
    fun removeCartItem(context: Context, item: CartItem) {
        SubscriptionCart.removeCartItem(item)

        subtotalLiveData.value = discountedSubtotalFormatted(context)
    }

    fun findCartItemById(cartItemId: String): CartItem? {
        // Matches on uuid and returns null when cart data is unset or no item matches.
        return cartData.value?.firstOrNull { it.uuid == cartItemId }
    }

    /**
     * True once any totals object is present, whatever the loading state.
     */
    val canContinue: Boolean
        get() = clientSubscriptionTotals.value != null

}
