package com.talsabex.compose.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.backend.fragment.PublicStore
import com.pos.SlimSourcesForStore
import com.pos.type.SourceType
import com.talsabex.services.Service
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The order types (source types) a store offers, for the pickup-type choice of
 * OrderTypeSelectorViewFlow: loads the store's sources once (com.pos SlimSourcesForStore); loading
 * stays true until they are in, and a failed load offers none.
 */
class OrderTypeSelectorViewModel(private val store: PublicStore) : ViewModel() {
    private val sourceTypes = MutableStateFlow<List<SourceType>>(emptyList())
    private val isLoading = MutableStateFlow(true)
    val sources: StateFlow<List<SourceType>> = sourceTypes
    val loading: StateFlow<Boolean> = isLoading

    init {
        viewModelScope.launch {
            sourceTypes.value = try {
                store.storeId?.let { Service.pos.query(SlimSourcesForStore(it)).execute().data?.public?.sourcesForStore }
                    .orEmpty().map { it.type }
            } catch (ex: Exception) {
                emptyList()
            }
            isLoading.value = false
        }
    }

    companion object {
        fun create(store: PublicStore) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderTypeSelectorViewModel(store) as T
        }
    }
}
