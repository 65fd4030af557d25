/*
 * Drives the pickup-location screen. On creation it logs a view event, may reset the order state,
 * settles which store id to use, and then publishes one store into selectedStore. That store comes
 * either from the arguments or from StoreRepository, and loading is true while it is being
 * obtained. selectPickupLocation records the user's choice in analytics and on UserManager.
 */
package app.pickup

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.OrderManager
import com.talsabex.CoreApplication
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.util.extensions.getClosingTime
import com.customer.fragment.PublicStoreInfo
import app.data.AnalyticsTracker
import app.data.StoreRepository
import app.fixtures.extractArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PickupLocationViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val args = extractArgs(PickupArgs::class.java, savedStateHandle) as PickupArgs?
    val loading = MutableLiveData(false)
    val selectedStore = MutableLiveData<PublicStoreInfo?>()

    val storeId = args?.storeId

    /**
     * False when the arguments are missing or carry no value.
     */
    val fromCheckout = args?.fromCheckout ?: false


    init {
        CoreApplication.analytics.logEvent2(OrderEvent.ViewedSearchPickupLocation)
        // Reset the order state unless a reward product or a voucher is selected.
        if (OrderManager.selectedRewardProduct == null && OrderManager.selectedVoucher == null) {
            OrderManager.reset()
        }

        viewModelScope.launch {
            if (UserManager.hasSelectedStore()) {
                // This id is only checked for null: with no store in the order state, the selected
                // id falls back to the default store, then the closest one.
                val startingStoreId = OrderManager.getOrderTypeState().value?.storeSource?.storeId

                if (startingStoreId == null) {
                    UserManager.selectedStoreId = UserManager.defaultStoreId ?: UserManager.closestStoreId
                }
            }

            if (args?.store == null) {
                // The id is chosen in this order: the argument storeId, then
                // UserManager.selectedStoreId (possibly just set above), then the order state's
                // store. An empty string is used when all three are null.
                loadStore(args?.storeId ?: UserManager.selectedStoreId ?: OrderManager.getOrderTypeState().value?.storeSource?.storeId ?: "")
            } else {
                loading.value = true

                // Keep the loading state shown briefly before publishing the store from the arguments
                delay(100)
                selectedStore.value = args.store
                loading.value = false
            }
        }
    }


    /**
     * Suspends until the fetch returns, so loading stays true for the whole fetch.
     */
    suspend fun loadStore(storeId: String?) {
        loading.value = true

        val data = StoreRepository.fetchPublicStoreInfo(storeId)

        selectedStore.value = data
        loading.value = false
    }

    fun selectPickupLocation(data: PublicStoreInfo?) {
        // A null store does nothing: no event is logged and the selected id is kept.
        data?.let {
            val bundle = Bundle().apply {
                putString("storeId", it.storeId)
                putString("storeName", it.name)
                putString("zipCode", it.zip)
            }

            CoreApplication.analytics.logEvent2(
                OrderEvent.SelectedPickupLocation,
                bundle
            )
            UserManager.selectedStoreId = it.storeId
            // The inner it is the closing time, and the cache expiry is only set when one exists.
            it.getClosingTime()?.let { StoreRepository.setCacheExpiry(it) }
        }
    }

}
