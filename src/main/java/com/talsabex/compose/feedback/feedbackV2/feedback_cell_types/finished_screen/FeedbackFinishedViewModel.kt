package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.finished_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.data.LoyaltyItem
import kotlinx.coroutines.launch
import overlay.confettiParade
import nl.dionsegijn.konfetti.core.Party

class FeedbackFinishedViewModel : ViewModel() {

    var loyaltyItemList: MutableLiveData<List<LoyaltyItem>> = MutableLiveData(listOf())
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        // Loading begins at construction, so isLoading starts true.
        fetchStatuses()
    }

    private fun fetchStatuses() {
        viewModelScope.launch {
            isLoading.value = true
            // Publish data immediately
            loyaltyItemList.value = CustomerDataManager.loyaltyItemList.value
            CustomerDataManager.fetchAccounts()
            // Publish updated data, keeping only unearned email and birthday items
            loyaltyItemList.value = CustomerDataManager.loyaltyItemList.value.filter {
                (it.typeString == "EMAIL" || it.typeString == "BIRTHDAY") && !it.earned
            }
            // Cleared only after the filtered list is published, so loading ends with the final
            // list in place.
            isLoading.value = false
        }
    }

    /** The confetti of the finished screen: [confettiParade]. */
    fun parade(): List<Party> = confettiParade()
}
