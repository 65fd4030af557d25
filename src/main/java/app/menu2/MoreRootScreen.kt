/*
 * Hosts the More section's navigation graph and sends an incoming deep link into it. The optional
 * Bundle is parsed into DeepLinkData and a nav controller is remembered. The nav host is built on
 * moreNode and gives screens in the account settings graph view models owned by that graph's back
 * stack entry. A launched effect then checks the parsed fields in a fixed order, navigates to the
 * first one that is set, and calls clearArgs.
 */
package app.menu2

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.deeplinks.DeepLinkData
import app.destinations.AccountSettingsScreenDestination
import app.destinations.PribeRenScreenRootDestination
import app.destinations.NutritionAllergyRootScreen
import app.destinations.OrderHistoryScreen
import app.destinations.StoreLocationFromMoreScreenDestination
import app.destinations.StoreLocationsStoreScreenDestination
import app.destinations.VoucherRootScreenDestination
import app.navigation3.TalsabexNavHost
import app.navigation3.rememberTalsabexAnimatedNavController
import app.pickup.StoreSearchViewModel
import navigation.support.findDestinationByRoute
import com.ramcosta.composedestinations.navigation.dependency
import app.fixtures.ScreenTree
import app.fixtures.ScreenTree.moreNode
import com.talsabex.compose.address.address_list.AddressViewModel
import app.addresses.AddressesViewModel

@Suppress("MultipleEmitters")
@Composable
fun MoreRootScreen(
    deepLinkData: Bundle?,
    clearArgs: () -> Unit,
) {
    // This is a plain local var that is not remembered, so the bundle is parsed again on every
    // recomposition. It is null when no bundle was passed.
    var args: DeepLinkData? =
        if (deepLinkData != null) {
            DeepLinkData.parse(deepLinkData)
        } else {
            null
        }

    val navController = rememberTalsabexAnimatedNavController(true)
    val context = LocalContext.current

    TalsabexNavHost(
        navGraph = moreNode,
        navController = navController,
        modifier = Modifier.fillMaxSize(),
        dependencies = {
        if (ScreenTree.accountSettingsNode.findDestinationByRoute(
                requireNotNull(navBackStackEntry.destination.route),
            ) != null
        ) {
            // This applies only when the current destination belongs to the account settings
            // graph. The view model is owned by that graph's own back stack entry, so every screen
            // in the graph gets the same StoreSearchViewModel instance.
            val parentEntry =
                remember(navBackStackEntry) {
                    navController.getBackStackEntry(ScreenTree.accountSettingsNode.route)
                }
            dependency(viewModel(parentEntry) { StoreSearchViewModel() })
        }

        if (ScreenTree.accountSettingsNode.findDestinationByRoute(
                requireNotNull(navBackStackEntry.destination.route),
            ) != null
        ) {
            // The same check and owner are used here, so both address view models are shared
            // across the account settings graph. Each is built with the composition's Context.
            val parentEntry =
                remember(navBackStackEntry) {
                    navController.getBackStackEntry(ScreenTree.accountSettingsNode.route)
                }

            dependency(
                viewModel(parentEntry) {
                    AddressViewModel(
                        context = context,
                    )
                },
            )
            // The saved addresses of the graph (their list and the add/edit form) share one AddressesViewModel.
            dependency(viewModel(parentEntry) { AddressesViewModel(context = context) })
        }
    })

    // The effect restarts only when the bundle's entry count changes, and the key is null when
    // there is no bundle. A new bundle with the same count does not rerun it.
    LaunchedEffect(deepLinkData?.size()) {
        val currentArgs = args
        if (currentArgs != null) {
            // Only the first non-null field in this chain is acted on. For example, a link with
            // both flavorName and vouchers set opens only the flavor screen.
            if (currentArgs.storeQuery != null) {
                // A query that is present but empty opens the general store location screen. A
                // non-empty query builds the store screen route from it.
                if (currentArgs.storeQuery.isNullOrEmpty()) {
                    navController.navigate(StoreLocationFromMoreScreenDestination.route)
                } else {
                    navController.navigate(
                        StoreLocationsStoreScreenDestination
                            .buildRoute(currentArgs.storeQuery)
                            .route,
                    )
                }
            } else if (currentArgs.flavorName != null) {
                navController.navigate(
                    PribeRenScreenRootDestination.buildRoute(flavorId = currentArgs.flavorName).route,
                )
            } else if (currentArgs.flavorId != null) {
                navController.navigate(
                    PribeRenScreenRootDestination.buildRoute(flavorId = currentArgs.flavorId).route,
                )
            } else if (currentArgs.nutritionAllergy != null) {
                // For these flags only their presence is checked; their values are never read.
                navController.navigate(NutritionAllergyRootScreen.toNavRoute().route)
            } else if (currentArgs.accountSettings != null) {
                navController.navigate(AccountSettingsScreenDestination.asRoute().route)
            } else if (currentArgs.vouchers != null) {
                navController.navigate(VoucherRootScreenDestination().route)
            } else if (currentArgs.orderHistory != null) {
                navController.navigate(OrderHistoryScreen.toNavRoute().route)
            }
            // Consume the deep link so it is not handled again
            args = null
            // This runs whenever parsed args existed, even if no field matched, so the caller can
            // drop the bundle.
            clearArgs()
        }
    }
}
