package com.talsabex.ui.main.subscriptions.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the new-subscription screen's model on the screen's application; the screen's setup gives it the source type. */
class NewSubscriptionViewModelFactory(private val fragment: NewSubscriptionFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(aClass: Class<T>): T =
        NewSubscriptionViewModel(fragment.requireActivity().application) as T
}
