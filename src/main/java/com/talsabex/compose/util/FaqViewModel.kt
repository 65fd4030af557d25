package com.talsabex.compose.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.GeneralDataManager
import com.solravia.fragment.TalsabexFAQ
import com.solravia.type.PublishStatus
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
            faqList.value = GeneralDataManager.fetchFaqs(PublishStatus.Published, arrayOf(category))
            // Skipped if fetchFaq throws, which leaves isLoading true.
            isLoading.value = false
        }
    }
}
