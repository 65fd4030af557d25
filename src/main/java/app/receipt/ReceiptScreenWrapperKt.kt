/*
 * Two entry composables build a ReceiptViewModel for an order ID and hand it to ReceiptScreenRoot,
 * passing along the optional source type. Both have the same body. viewModel() caches by class
 * within the current ViewModelStoreOwner. The factory therefore runs only when no ReceiptViewModel
 * exists there yet. A later orderId under the same owner gets the existing instance.
 */
package app.receipt

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.receipt2.ReceiptViewModel
import com.pos.type.SourceType

@Composable
fun ReceiptFromRewardsScreen(orderId: String, sourceType: SourceType? = null) {
    val context = LocalContext.current
    // The view model constructor needs an Application, taken here from the application context.
    val application = context.applicationContext as Application

    val viewModel = viewModel<ReceiptViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because the factory ignores modelClass and always builds a
                // ReceiptViewModel.
                @Suppress("UNCHECKED_CAST")
                return ReceiptViewModel(orderId, application) as T
            }
        }
    )
    ReceiptScreenRoot(viewModel = viewModel, sourceType = sourceType)
}

@Composable
fun ReceiptScreenWrapper(orderId: String, sourceType: SourceType? = null) {
    val context = LocalContext.current
    val application = context.applicationContext as Application

    val viewModel = viewModel<ReceiptViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ReceiptViewModel(orderId, application) as T
            }
        }
    )
    ReceiptScreenRoot(viewModel = viewModel, sourceType = sourceType)
}
