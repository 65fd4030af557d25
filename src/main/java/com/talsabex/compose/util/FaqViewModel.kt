package com.talsabex.compose.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.GeneralDataManager
import com.solravia.fragment.TalsabexFAQ
import com.solravia.type.PublishStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

open class FaqViewModel(category: String): ViewModel() {

    var faqList: MutableLiveData<List<TalsabexFAQ>> = MutableLiveData()
    var isLoading = MutableLiveData(true)

    /**
     * Fetches once on creation; viewModelScope cancels the fetch if the ViewModel is cleared
     * first.
     */
    init {
        viewModelScope.launch {
            isLoading.value = true
            try {
                faqList.value = GeneralDataManager.fetchFaqs(PublishStatus.Published, arrayOf(category))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // faqList keeps its previous value when the fetch fails.
            } finally {
                // Runs even if fetchFaqs throws, so isLoading does not stay true.
                isLoading.value = false
            }
        }
    }
}
