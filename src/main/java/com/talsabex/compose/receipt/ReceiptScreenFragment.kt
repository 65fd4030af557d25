/*
 * Shows the receipt screen inside a Compose view once the fragment's view exists. The view model
 * is built from the navigation argument's order id and the activity's application, then marked as
 * arrival-notified before the root composable gets it.
 */
package com.talsabex.compose.receipt

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.navArgs
import app.location.LocationRequestFragment
import app.receipt.ReceiptScreenFragmentArgs
import app.receipt.ReceiptScreenRoot
import app.receipt2.ReceiptViewModel
import com.talsabex.databinding.ComposeContainerBinding
import theme.ColorAdapter

/**
 * A fragment that shows the receipt screen inside a Compose container.
 */
class ReceiptScreenFragment : LocationRequestFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {

    /**
     * Resolved lazily from the navigation arguments, so it must only be read once the fragment has
     * its arguments; orderId feeds the view model.
     */
    val args: ReceiptScreenFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is set after super, so the inherited binding and any setup in the parent
        // fragment are already in place.
        getBinding.composeView.setContent {
            ColorAdapter {
                ReceiptScreenRoot(
                    viewModel = viewModel<ReceiptViewModel>(
                        factory = object : ViewModelProvider.Factory {
                            // The factory builds a ReceiptViewModel whatever modelClass is asked
                            // for, so the cast to T is unchecked.
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                ReceiptViewModel(
                                    orderOrReceiptId = args.orderId,
                                    application = requireActivity().application
                                ) as T
                        }
                    ).also {
                        // viewModel() hands back the stored instance, so the factory runs once but
                        // this flag is set on every composition.
                        it.isArrivalNotified = true
                    }
                )
            }
        }
    }
}
