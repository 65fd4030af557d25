/*
 * Builds the schedule view model for the source type the schedule step opened with. It reads the
 * cart address or the selected store only when the model is created.
 */
package com.talsabex.compose.subscriptions.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.pos.type.SourceType

// Delivery schedules are keyed by the cart's address, carry-out ones by the selected store.
class SubscriptionScheduleViewModelFactory(private val sourceType: SourceType) :
    ViewModelProvider.Factory {
    /**
     * Whatever modelClass is requested, a SubscriptionScheduleViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any type other than DELIVERY, not only CARRY_OUT, takes the store branch.
        return if (sourceType == SourceType.DELIVERY) {
            val userAddress = SubscriptionCart.userAddress
            // If the cart holds no address, a null id is passed on.
            SubscriptionScheduleViewModel.initWithAddressId(userAddress?.addressId) as T
        } else {
            SubscriptionScheduleViewModel.initWithStoreId(UserManager.selectedStoreId) as T
        }
    }
}
