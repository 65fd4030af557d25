/*
 * Shows one order's receipt as a modal, getting its view model through a factory bound to the
 * order id.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.receipt.receiptScreenRoot
import app.receipt2.ReceiptViewModel

internal class ReceiptContent(
    private val arrivalNotified: Boolean,
    private val pickupEnabled: Boolean,
    private val orderId: String,
    private val activity: BaseMainActivity,
) {
    @Composable
    fun Content(onClose: () -> Unit) {
        // viewModel reuses an existing ReceiptViewModel in the owner's store, so the factory runs
        // only when none exists yet.
        val model = viewModel(
            ReceiptViewModel::class.java,
            factory = ReceiptViewModelFactory(orderId, activity),
        )
        // Flags are reassigned on every recomposition, so a reused model still gets this object's
        // values.
        model.arrivalNotified = arrivalNotified
        model.pickupEnabled = pickupEnabled
        receiptScreenRoot(model, isModal = true, onBack = onClose)
    }
}
