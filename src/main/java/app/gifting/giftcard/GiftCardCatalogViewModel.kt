/*
 * Fetches the gift card catalog once, from init, inside viewModelScope, and exposes the categories
 * and a flag as LiveData. The flag is true only while a fetch runs with no categories held, and it
 * goes false after success, failure or an empty reply.
 */
package app.gifting.giftcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pos.GiftCardCatalog
import kotlinx.coroutines.launch
import app.network.ApolloClientHolder.ApiClientHolder

class GiftCardCatalogViewModel : ViewModel() {

    private val _categories = MutableLiveData<List<GiftCardCatalog.Category>>()
    private val _emptyState = MutableLiveData<Boolean>()

    init { fetchCategories() }

    private fun fetchCategories() {
        viewModelScope.launch {
            val freshResponse = try {
                // Since this runs from init, no categories are held yet, so the flag turns true.
                if (_categories.value.isNullOrEmpty()) {
                    _emptyState.postValue(true)
                }
                ApiClientHolder.apolloClient.query(GiftCardCatalog()).execute()
            } catch (e: Exception) {
                _emptyState.postValue(false)
                return@launch
            }

            try {
                val categories = freshResponse.data
                    ?.public?.digitalGiftCardInformation?.categories
                if (!categories.isNullOrEmpty()) {
                    // Drops categories with no gift cards, so three categories where one has an
                    // empty list post two; a null or empty reply posts nothing.
                    val filtered = categories.filter { it.giftCards.isNotEmpty() }
                    _categories.postValue(filtered)
                }
            } catch (_: Exception) {
                // Keep the current categories on failure
            }
            _emptyState.postValue(false)
        }
    }


    val categories: MutableLiveData<List<GiftCardCatalog.Category>> = _categories
    val emptyState: MutableLiveData<Boolean> = _emptyState
}
