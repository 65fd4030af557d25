/*
 * Builds the rows of the subscription creation screen from the shared SubscriptionCart and
 * publishes them through the state LiveData. setup runs first: it applies the source type and
 * observes cartData, so every cart change rebuilds the rows through refresh. Store and address
 * updates write into SubscriptionCart and then rebuild the rows. A store change first emits a
 * Loading state that carries the previous rows. Changing the source type empties the cart.
 */
package com.talsabex.ui.main.subscriptions.create

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.util.extensions.cookieFlavorModifier
import com.talsabex.util.extensions.getTalsabexProduct
import com.pos.type.SourceType
import kotlinx.coroutines.launch

class NewSubscriptionViewModel(application: Application,
                            var sourceType: SourceType = SourceType.UNKNOWN__
) : AndroidViewModel(application) {
    /**
     * This holds either Values from currentState or Loading from loadingState.
     */
    var state = MutableLiveData<OrderViewItemsStateSubscription>()
    val storeSource get() = SubscriptionCart.getStoreSource()
    /**
     * This is the cart's own LiveData instance, so a change made anywhere through SubscriptionCart
     * reaches the observer registered in setup.
     */
    val cartData: MutableLiveData<List<CartItem>> = SubscriptionCart.cartData
    val store get() = SubscriptionCart.getStore()

    fun setup(lifecycleOwner: LifecycleOwner, sourceType: SourceType) {
        // The source type is applied before observing, so any cart clear it causes happens before
        // the observer is attached.
        updateSourceType(sourceType)
        cartData.observe(lifecycleOwner) {
            refresh()
        }
    }

    fun updateSourceType(sourceType: SourceType) {
        // A repeated value returns early and leaves the cart intact. Because the default is
        // UNKNOWN__, the first call with any other type clears the cart.
        if(this.sourceType == sourceType) {
            return
        }

        this.sourceType = sourceType

        // The cart is cleared before the state is rebuilt, so the emitted rows reflect the empty
        // cart.
        SubscriptionCart.clear()
        state.value = currentState()
    }

    fun refresh() {
        state.value = currentState()
    }

    /**
     * Rows come out in this order: one SelectionHeader, a cookies SectionHeader, the product Items
     * of each category in category order, then the Footer. With a null store source the list has
     * just three rows.
     */
    internal fun currentState(): OrderViewItemsStateSubscription.Values
    {
        val cartArgs = mutableListOf<OrderViewItemsSubscription>()
        val source = SubscriptionCart.getStoreSource()
        val address = SubscriptionCart.getUserAddress()
        val store = SubscriptionCart.getStore()
        val date = SubscriptionCart.getOrderSchedule()
        cartArgs.add(
            OrderViewItemsSubscription.SelectionHeader(address, store, date)
        )

        cartArgs.add(
            OrderViewItemsSubscription.SectionHeader(
                getApplication<Application>().applicationContext.getString(
                    R.string.cookies
                )
            )
        )
        source?.categories?.forEach {
            // Only products whose cookie flavor selection is 4, 6 or 12 are offered
            val products = it.products.mapNotNull {
                val talsabexProduct = it.getTalsabexProduct()
                val flavorGroup = talsabexProduct?.modifiers.cookieFlavorModifier()
                // A product with no flavor modifier gets 0, which is not in the allowed list, so
                // it is dropped. For example, a maxSelection of 8 is dropped and a maxSelection of
                // 6 is kept.
                val maxSelection = flavorGroup?.talsabexModifier?.maxSelection ?: 0
                if(!listOf(4, 6, 12).contains(maxSelection)){
                    return@mapNotNull null;
                }
                it;
            }.map {
                OrderViewItemsSubscription.Item(it.talsabexProductWrapper, source.currency)
            };

            cartArgs.addAll(products)
        }

        cartArgs.add(OrderViewItemsSubscription.Footer)
        return OrderViewItemsStateSubscription.Values(cartArgs)
    }

    private fun loadingState(): OrderViewItemsStateSubscription.Loading
    {
        // Before any state exists, Loading carries an empty list.
        val values = state.value?.values ?: emptyList();
        return OrderViewItemsStateSubscription.Loading(newValues = values)
    }

    fun updateStore(store: PublicStore) {
        viewModelScope.launch {
            // Loading is emitted before setStore and replaced by Values after it.
            state.value = loadingState()
            SubscriptionCart.setStore(store)
            state.value = currentState()
        }
    }

    fun updateAddress(address: ClientUserAddress) {
        viewModelScope.launch {
            SubscriptionCart.setUserAddress(address)
            state.value = currentState()
        }
    }

    fun addProduct(item: CartItem) {
        // The item is added to the cart even when its product does not resolve; only the analytics
        // event depends on the product.
        SubscriptionCart.addCartItem(item)
        val product = item.product.getTalsabexProduct()
        val price = item.priceWithDiscounts
        product?.let {
            TalsabexApp.analytics.logAddedToCartEvent(
                content = item.cartContent,
                currency = SubscriptionCart.currency.rawValue,
                price = price / 100.0,
                qty = item.quantity
            )
        }
        // This rebuilds the rows directly as well, in addition to any rebuild the cartData
        // observer triggers.
        refresh()
    }

    fun refreshCart() = SubscriptionCart.refreshCart()
    fun getFormattedWhere(context: Context):String = SubscriptionCart.getFormattedWhere(context);
    fun getFormattedWhen(context: Context):String = SubscriptionCart.getSpannedWhen(context);
}
