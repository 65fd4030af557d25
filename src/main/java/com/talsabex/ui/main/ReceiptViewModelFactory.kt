/*
 * Builds a ReceiptViewModel from the order id and the activity's application; whatever modelClass
 * is requested, that instance is cast to T.
 */
package com.talsabex.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.receipt2.ReceiptViewModel

internal class ReceiptViewModelFactory(
    private val orderId: String,
    private val activity: BaseMainActivity,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReceiptViewModel(orderId, activity.application) as T
}
