/*
 * Picks what the receipt area shows from the view model's loading LiveData and the client order's
 * source type, crossfading between a loading indicator, the catering layout and the standard
 * layout.
 */
package com.talsabex.compose.receipt

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.receipt.NewReceiptViewModel
import com.pos.type.SourceType

@Composable
fun ReceiptScreenRoot(
    viewModel: NewReceiptViewModel,
    actions: ReceiptActions? = null,
    lifecycle: Lifecycle? = null,
    enableSwipeRefresh: Boolean = true
) {
    // observeAsState starts at null before the LiveData emits, and the `== true` check counts null
    // as not loading, so the receipt screen appears straight away.
    Crossfade(viewModel.loading.observeAsState().value, label = "") { loading ->
        if (loading == true) {
            LoadingIndicator()
        } else {
            // Catering orders get their own receipt layout
            if (viewModel.clientOrder?.sourceType == SourceType.CATERING) {
                CateringReceiptScreen(viewModel, actions, enableSwipeRefresh)
            } else {
                // Only this layout gets the lifecycle.
                ReceiptScreen(viewModel, actions, lifecycle, enableSwipeRefresh)
            }
        }
    }
}
