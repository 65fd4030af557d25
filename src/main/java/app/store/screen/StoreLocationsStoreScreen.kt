package app.store.screen

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.data.DeepLinkHandler2
import app.navigation4.AppDestination
import com.customer.fragment.PublicStoreInfo
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity

/**
 * The store page opened from the store list: the store passed in is shown as it is, otherwise the
 * store is fetched by its id or slug. Ordering goes through the activity's deep-link handling,
 * like the hometown pick store page.
 */
@Composable
fun StoreLocationsStoreScreen(storeIdOrSlug: String?, store: PublicStoreInfo?) {
    val viewModel = viewModel<StoreScreenViewModel>(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            StoreScreenViewModel(storeId = storeIdOrSlug, info = store) as T
    })
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Null outside a BaseMainActivity; store taps then do nothing.
    val baseMainActivity = LocalContext.current.findAppCompatActivity() as? BaseMainActivity

    StoreScreenView(
        viewModel = viewModel,
        onBack = { backDispatcher?.onBackPressed() },
        onClickStore = {
            baseMainActivity?.let { activity ->
                DeepLinkHandler2(activity).handleAction(AppDestination.StoreOrder(it.storeId))
            }
        },
    )
}
