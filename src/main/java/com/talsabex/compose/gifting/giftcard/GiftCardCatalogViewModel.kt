/*
 * Loads the gift card catalog when the view model is created and publishes categories, a loading
 * flag and a failure flag through LiveData for the screen to observe. Calling fetchGiftCards again
 * reloads the catalog, and categories shown earlier stay in place during a reload and after a
 * failure.
 */
package com.talsabex.compose.gifting.giftcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.services.Service
import com.pos.GiftCardCatalog
import kotlinx.coroutines.launch

class GiftCardCatalogViewModel : ViewModel() {

    var categories = MutableLiveData<List<GiftCardCatalog.Category>>()
    var loading = MutableLiveData<Boolean>()
    // True when the last load failed, so the screen can show the error and load again
    var failed = MutableLiveData<Boolean>()

    init {
        fetchGiftCards()
    }

    fun fetchGiftCards() {
        viewModelScope.launch {
            try {
                failed.value = false
                val categories = categories.value
                // The loading flag is set only when nothing is shown yet, so a reload with
                // categories already present runs without it.
                if (categories.isNullOrEmpty()) {
                    loading.value = true
                }
                val response =
                    Service.pos.query(GiftCardCatalog()).execute()
                // An answer without data is a failed load as well
                failed.value = response.data == null

                try {
                    response.data?.public?.digitalGiftCardInformation?.categories?.let {
                        // An empty list leaves the old categories in place. Otherwise categories
                        // with no gift cards are dropped, so three categories with one of them
                        // empty publish two.
                        if (it.isNotEmpty()) {
                            this@GiftCardCatalogViewModel.categories.value = it.filter { category ->
                                category.giftCards.isNotEmpty()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                loading.value = false
            } catch (e: Exception) {
                loading.value = false
                failed.value = true
            }
        }
    }
}
