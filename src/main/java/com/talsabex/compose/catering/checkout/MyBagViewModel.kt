/*
 * Relays shared cart and catering-order state from Cart to the bag screen and turns its edits into
 * cart changes. Each edit calls Cart's remove or edit method and then refreshCart, which
 * republishes the list that cartItemList relays. Flavor edits also rebuild packaging so the
 * package count matches the item quantity.
 */
package com.talsabex.compose.catering.checkout

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.backend.fragment.PublicStore
import com.talsabex.ui.main.order.cart.CateringOrderType
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.extensions.format
import com.talsabex.util.extensions.getTalsabexOptions
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.isPackageModifier
import com.pos.fragment.StoreSource
import com.pos.type.ProductModifierSpecialType

class MyBagViewModel: ViewModel() {
    val swipeErrorData = MutableLiveData<String?>(null)

    val isLoading = MediatorLiveData<Boolean>().apply {
        addSource(Cart.clientOrderLoading) { value = it }
    }
    /**
     * For any order type that is not a CateringOrderType, the safe cast gives null, so store,
     * source and orderDateTime become null instead of keeping an older value.
     */
    val store = MediatorLiveData<PublicStore>().apply {
        addSource(Cart.orderTypeData) { value = (it as? CateringOrderType)?.store }
    }
    val source = MediatorLiveData<StoreSource>().apply {
        addSource(Cart.orderTypeData) { value = (it as? CateringOrderType)?.source }
    }
    val orderDateTime = MediatorLiveData<String>().apply {
        addSource(Cart.orderTypeData) { value = (it as? CateringOrderType)?.time?.time?.format("MMM dd - h:mm a") }
    }
    val cartItemList = MediatorLiveData<List<CartItem>>().apply {
        addSource(Cart.cartData) { value = it }
    }

    fun removeBundle(context: Context, cartItem: CartItem, onDismiss: () -> Unit) {
        Cart.removeCartItem(cartItem, context)
        Cart.refreshCart()
        // onDismiss runs only when the relayed list is known to be empty; a null value does not
        // trigger it.
        if (cartItemList.value?.isEmpty() == true) {
            onDismiss()
        }
    }

    /**
     * Does nothing when the item has no catering modifier; the rebuilt modifier goes to the end of
     * the list.
     */
    fun removeFlavorOption(cartItem: CartItem, remainingOptions: List<SelectedOption>) {
        cartItem.cateringModifier()?.let {
            val modifiers = cartItem.selectedModifiers
            modifiers.remove(it)
            modifiers.add(SelectedModifier(it.modifier, remainingOptions))
            val modifier = cartItem.product.getTalsabexProduct()?.isPackageModifier()
            val option = modifier?.getTalsabexOptions()?.firstOrNull()
            if (modifier != null && option != null) {
                // All packaging modifiers are dropped before one is added, so repeated edits never
                // stack them. For example, 25 items at 12 per package give 2.08, rounded up to 3;
                // with no count set, the divisor is 1, giving 25.
                modifiers.removeAll { modifier -> modifier.modifier.specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS }
                // Number of packages needed to hold every item, rounded up
                val requiredSets = kotlin.math.ceil(cartItem.totalItemQuantity.toDouble() / (option.metadata?.catering?.packagingCookieCount ?: 1)).toInt()
                modifiers.add(SelectedModifier(modifier = modifier, options = listOf(SelectedOption(option = option, quantity = requiredSets))))
            }
            // The list edited above belongs to the incoming item, and the copy gets its own new
            // list.
            val updatedItem = cartItem.copy(selectedModifiers = modifiers.toMutableList())
            Cart.editCartItem(updatedItem)
            Cart.refreshCart()
        }
    }
    fun subtotal(context: Context) = Cart.formattedSubtotal(context)
}
