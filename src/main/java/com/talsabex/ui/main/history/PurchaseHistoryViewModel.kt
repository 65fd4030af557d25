/*
 * Holds the receipt list and derives the view state from it. The state is Empty when the list is
 * null or empty, Receipts otherwise, and Loading while a fetch runs. At construction it publishes
 * a state, keeps that state in step with every list change, and starts a forced fetch.
 */
package com.talsabex.ui.main.history

import androidx.lifecycle.MutableLiveData
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.ui.main.history.PurchaseHistoryViewState.Empty
import com.talsabex.ui.main.history.PurchaseHistoryViewState.Loading
import com.talsabex.ui.main.history.PurchaseHistoryViewState.Receipts
import com.pos.CustomerReceiptsSmall.CustomerReceipt
import kotlinx.coroutines.launch

class PurchaseHistoryViewModel : ScopedViewModel() {
    private val receipts = MutableLiveData<List<CustomerReceipt>>()
    val state = MutableLiveData<PurchaseHistoryViewState>()

    init {
        state.value = currentState()
        receipts.observeForever {
            state.value = currentState()
        }
        fetchReceipts(true)
    }

    fun fetchReceipts(refresh: Boolean = false) {
        launch {
            state.value = loadingState()
            receipts.value = UserManager.receipts(refresh)
            state.value = currentState()
        }
    }

    private fun currentState(): PurchaseHistoryViewState {
        // The list is still null before the first fetch, so that case maps to Empty.
        val receipts = receipts.value.orEmpty()
        return when {
            receipts.isEmpty() -> Empty
            else -> Receipts(receipts)
        }
    }

    private fun loadingState(): Loading {
        // Loading carries the last loaded list, so rows stay on screen while UserManager.receipts
        // is suspended during a reload.
        return Loading(receipts.value ?: emptyList())
    }
}
