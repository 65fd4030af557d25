/*
 * Shows the store screen reached from the flavor map. Back pops the navigator's stack, and tapping
 * a store sends a StoreOrder destination to the hosting activity's deep link handler.
 */
package com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2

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
fun FlavorsMapStoreScreen(
    flavorMapStoreScreenViewModelHolder: StoreScreenViewModelHolder = viewModel(),
    navigator: Navigator
) {
    val context = LocalContext.current
    val activity = context.findAppCompatActivity()

    StoreScreenView(
        viewModel = flavorMapStoreScreenViewModelHolder.viewModel,
        onBack = {
            navigator.popBackStack()
        },
        onClickStore = { store ->
            (activity as? BaseMainActivity)?.deepLinkHandler?.handleAction(
                AppDestination.StoreOrder(
                    storeId = store.storeId,
                )
            )
        }
    )
}
