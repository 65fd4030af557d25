/*
 * Exposes the filtered loyalty list and a loading flag as LiveData. Creating the ViewModel starts
 * a fetch and also subscribes to the manager's list flow. Later emissions update the LiveData
 * without needing refresh. Both coroutines run in viewModelScope.
 */
package com.talsabex.compose.loyalty

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.data.LoyaltyItem
import com.pos.type.EarnLoyaltyType
import kotlinx.coroutines.launch

class EarnLoyaltyViewModel : ViewModel() {
    val loyaltyItemListLiveData = MutableLiveData<List<LoyaltyItem>>()

    var isLoading = MutableLiveData(true)

    init {
        refresh()
        viewModelScope.launch {
            CustomerDataManager.loyaltyItemList.collect { list ->
                // Drop loyalty types the client doesn't recognize
                loyaltyItemListLiveData.value = list.filter {
                    // Removes only Talsabex items whose type is UNKNOWN__, and keeps all other
                    // item kinds.
                    !(it is LoyaltyItem.TalsabexLoyaltyItem && it.type == EarnLoyaltyType.UNKNOWN__)
                }
            }
        }
    }

    /**
     * Shows loading only while fetchReferralInfo suspends; the new data itself arrives through the
     * collector started in init.
     */
    fun refresh() {
        viewModelScope.launch {
            isLoading.value = true
            CustomerDataManager.fetchReferralInfo()
            isLoading.value = false
        }
    }
}
