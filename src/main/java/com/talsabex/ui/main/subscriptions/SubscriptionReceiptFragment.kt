/*
 * Hosts the Compose subscription receipt screen inside a fragment whose binding provides a
 * ComposeView. When the view is created, it sets themed content and builds a
 * SubscriptionReceiptViewModel for the order subscription id from the navigation arguments.
 */
package com.talsabex.ui.main.subscriptions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.compose.subscriptions.receipt.SubscriptionReceiptScreen
import com.talsabex.compose.subscriptions.receipt.SubscriptionReceiptViewModel
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.ui.components.BaseFragment

class SubscriptionReceiptFragment :
    BaseFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {

    // Read from the fragment arguments on every access
    private val args: SubscriptionReceiptFragmentArgs
        get() = SubscriptionReceiptFragmentArgs.fromBundle(requireArguments())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ui.composeView.setContent {
            TalsabexTheme {
                // The factory runs only when no SubscriptionReceiptViewModel is already stored for
                // this owner, so recompositions reuse the same instance. The arguments are read
                // only at that point, and requireArguments throws if the fragment has none.
                val viewModel = viewModel<SubscriptionReceiptViewModel>(factory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The factory ignores modelClass and always builds a
                        // SubscriptionReceiptViewModel, so it only fits this viewModel call's
                        // type.
                        @Suppress("UNCHECKED_CAST")
                        return SubscriptionReceiptViewModel(args.orderSubscriptionId) as T
                    }
                })
                SubscriptionReceiptScreen(viewModel)
            }
        }
    }
}
