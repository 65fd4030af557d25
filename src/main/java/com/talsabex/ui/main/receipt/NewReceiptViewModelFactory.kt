/*
 * Builds the receipt view model from the fragment's args order id, context and initial order,
 * whatever class is requested.
 */
package com.talsabex.ui.main.receipt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewReceiptViewModelFactory(private val fragment: NewReceiptFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        return NewReceiptViewModel(fragment.args.orderId, fragment.requireContext(), fragment.initialOrder) as T
    }
}
