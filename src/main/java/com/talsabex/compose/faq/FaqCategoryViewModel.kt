/*
 * Holds the state of one FAQ category screen as LiveData. The title, description, disclaimer and
 * how-it-works steps are copied from the category when the model is built. When the category shows
 * an FAQ section, the published FAQs for it are loaded once in the background.
 */
package com.talsabex.compose.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.R
import com.talsabex.managers.GeneralDataManager
import com.solravia.type.PublishStatus
import kotlinx.coroutines.launch
import com.solravia.fragment.TalsabexFAQ

open class FaqCategoryViewModel(val category: FAQCategory) : ViewModel() {

    val showFaqSection  = MutableLiveData(true)
    val title           = MutableLiveData(R.string.crumblcuratedboxes)
    val description     = MutableLiveData(R.string.crumblcuratedboxes)
    val disclaimer      = MutableLiveData<Int?>(null)
    val howItWorksItems = MutableLiveData(emptyList<HowItWorksItem>())
    val faqItems        = MutableLiveData<List<TalsabexFAQ>?>(emptyList())
    val loading         = MutableLiveData(false)

    init {
        // initial config
        showFaqSection.value  = category.showFAQSection
        title.value           = category.title
        description.value     = category.description
        disclaimer.value      = category.disclaimer
        howItWorksItems.value = category.howItWorksItems

        // Without an FAQ section nothing is fetched, so faqItems keeps its empty list and loading
        // stays false.
        if (category.showFAQSection) {
            viewModelScope.launch {
                // viewModelScope runs on the main thread, so setting .value directly is allowed
                // here. Loading brackets the fetch, so the UI can show progress until the result
                // arrives.
                loading.value = true
                faqItems.value = GeneralDataManager.fetchFaqs(PublishStatus.Published, category.category)
                loading.value = false
            }
        }
    }
}
