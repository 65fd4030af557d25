/*
 * Shows the store picker from the holder's view model. Choosing a store passes a StoreOrder
 * destination with that store's id to the hosting activity's deep link handler, and back pops the
 * navigator.
 */
package loyalty.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.Navigator
import app.navigation4.AppDestination
import app.store.screen.StoreScreenView
import app.store.screen.StoreScreenViewModelHolder
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity

@Composable
fun HometownPickStoreScreen(
    holder: StoreScreenViewModelHolder = viewModel(),
    navigator: Navigator
) {
    // If the context does not resolve to a BaseMainActivity, the safe cast gives null and store
    // taps do nothing.
    val baseMainActivity =
        LocalContext.current.findAppCompatActivity() as? BaseMainActivity
    val viewModel = holder.viewModel

    StoreScreenView(
        viewModel = viewModel,
        onBack = { navigator.popBackStack() },
        onClickStore = {
            baseMainActivity?.deepLinkHandler?.handleAction(
                AppDestination.StoreOrder(it.storeId)
            )
        }
    )
}
