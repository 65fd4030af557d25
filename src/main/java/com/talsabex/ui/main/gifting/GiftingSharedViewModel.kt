/*
 * Holds gift-card state that several gifting screens share. fetchGiftcards queries the POS service
 * inside viewModelScope, resolves the store, picks the digital gift card product and publishes
 * categories through LiveData. The cart lives in giftingCart, and each method that changes it
 * edits the current list and then reassigns it so that observers fire. The instance registers on
 * the default EventBus when it is created and unregisters in onCleared, and a purchase-success
 * event empties the cart.
 */
package com.talsabex.ui.main.gifting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.backend.fragment.PublicStore
import com.talsabex.managers.StoresManager
import com.talsabex.services.Service
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.util.extensions.getTalsabexProduct
import com.pos.GiftCardInformation
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.StoreSource
import com.pos.type.ProductSpecialType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftingSharedViewModel : ViewModel() {

    val giftingStore:MutableLiveData<PublicStore> = MutableLiveData()
    var categories = MutableLiveData<List<GiftCardInformation.Category>>()
    var loading = MutableLiveData<Boolean>()
    var source:StoreSource? = null
    var product:TalsabexProductWrapper? = null
    val giftingCart = MutableLiveData<MutableList<CartItem>>()

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    fun setup() {
        fetchGiftcards()
    }

    fun fetchGiftcards() {
        viewModelScope.launch {
            try {
                // The spinner only shows on a first load; a refetch while categories are already
                // displayed runs without it.
                if(categories.value.isNullOrEmpty()) {
                    loading.value = true
                }
                var response = Service.pos.query(GiftCardInformation()).execute()
                val source = response.data?.public?.digitalGiftCardInformation?.source?.storeSource
                // This runs even when source is null, in which case a null storeId is passed to
                // the store lookup.
                giftingStore.value = StoresManager.store(source?.storeId)

                source?.let { source ->
                    this@GiftingSharedViewModel.source = source

                    // first digital gift card product across the store's categories
                    product = source.categories?.flatMap {
                        it.products?.toList() ?: listOf()
                    }?.firstOrNull {
                        it.getTalsabexProduct()?.specialType == ProductSpecialType.DIGITAL_GIFTCARD
                    }?.talsabexProductWrapper

                    // An empty cart is created only when none exists or the current one is empty,
                    // so items added before a refetch survive it.
                    if(giftingCart.value.isNullOrEmpty()) {
                        giftingCart.value = mutableListOf()
                    }

                }

                val categories = response.data?.public?.digitalGiftCardInformation?.categories
                // A missing or empty category list leaves the categories loaded earlier in place.
                if (!categories.isNullOrEmpty()) {
                    this@GiftingSharedViewModel.categories.value = categories
                }

            } catch (e: Exception) {

            }

            // Reached after a successful fetch and after a caught exception alike, so the spinner
            // is cleared either way.
            loading.value = false

        }
    }

    fun addCartItem(cartItem: CartItem) {
        val tempCartItems = giftingCart.value ?: mutableListOf()
        tempCartItems.add(cartItem)
        // Assigning the mutated list back is what notifies observers, because the in-place add
        // alone does not.
        giftingCart.value = tempCartItems
    }

    fun editCartItem(uuid: String, newCartItem: CartItem) {
        // Every item with that uuid is removed and the replacement is appended, so an edited item
        // moves to the end of the cart. With no cart yet, the removal is skipped and addCartItem
        // starts a new list.
        giftingCart.value?.removeAll {
            it.uuid == uuid
        }
        addCartItem(newCartItem)
    }

    fun removeCartItem(cartItem: CartItem) {
        val tempCartItems = giftingCart.value ?: mutableListOf()
        tempCartItems.remove(cartItem)
        giftingCart.value = tempCartItems
    }

    fun clearCart() {
        giftingCart.value = mutableListOf()
    }

    /**
     * Delivered on the main thread, where LiveData values may be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessfulPurchase(event: DigitalGiftCardPurchaseSuccessMessage) {
        clearCart()
    }

}
