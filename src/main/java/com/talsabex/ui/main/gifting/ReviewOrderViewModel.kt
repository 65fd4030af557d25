/*
 * Builds the review list from the app-wide Cart. setup observes Cart.cartData for the given
 * lifecycle owner and also calls updateItems once straight away. updateItems keeps only the
 * digital gift card items and wraps each one as ReviewItems.GiftCard. Loading state is read
 * straight from Cart.clientOrderLoading.
 */
package com.talsabex.ui.main.gifting

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.extensions.getTalsabexProduct
import com.pos.type.ProductSpecialType

class ReviewOrderViewModel : ViewModel() {

    val items = MutableLiveData<List<ReviewItems>>()
    val loading = Cart.clientOrderLoading

    fun setup(lifecycleOwner: LifecycleOwner) {
        Cart.cartData.observe(lifecycleOwner) {
            updateItems()
        }
        updateItems()
    }

    fun updateItems() {
        // A null cart value is treated as an empty list, which yields no review rows.
        val cartItems = Cart.cartData.value.orEmpty()
        items.value = cartItems.filter {
            it.product.getTalsabexProduct()?.specialType == ProductSpecialType.DIGITAL_GIFTCARD
        }.map { ReviewItems.GiftCard(it) }

    }


}
