package app.menu2

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.addresses.AddressViewModel2
import app.deeplinks.DeepLinkData
import app.destinations.AccountSettingsScreenRootDestination
import app.destinations.PribeRenScreenRootDestination
import app.destinations.NutritionAllergyRootScreen
import app.destinations.OrderHistoryScreen
import app.destinations.StoreLocationFromMoreScreenDestination
import app.destinations.StoreLocationsStoreScreenDestination
import app.destinations.VoucherRootScreenDestination
import app.navigation3.TalsabexNavHost
import app.navigation3.rememberTalsabexAnimatedNavController
import app.pickup.StoreSearchViewModel
import navigation.support.NavGraphUtils

@Suppress("MultipleEmitters")
@Composable
fun MoreRootScreen(
    deepLinkData: Bundle?,
    clearArgs: () -> Unit,
) {
    var args: DeepLinkData? =
        if (deepLinkData != null) {
            DeepLinkData.parse(deepLinkData)
        } else {
            null
        }

    val navController = rememberTalsabexAnimatedNavController(true)
    val context = LocalContext.current

    TalsabexNavHost(
        graph = moreNode,
        navController = navController,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Scoped to the account-settings graph entry, so screens inside it share one instance.
        // requireNotNull throws if the destination has no route.
        if (NavGraphUtils.containsDestinationByRoute(
                accountSettingsNode,
                requireNotNull(currentBackStackEntry.destination.route),
            )
        ) {
            val parentEntry =
                remember(currentBackStackEntry) {
                    navController.getBackStackEntry(accountSettingsNode.route)
                }
            dependency(parentEntry.viewModel { StoreSearchViewModel() })
        }

        if (NavGraphUtils.containsDestinationByRoute(
                accountSettingsNode,
                requireNotNull(currentBackStackEntry.destination.route),
            )
        ) {
            val parentEntry =
                remember(currentBackStackEntry) {
                    navController.getBackStackEntry(accountSettingsNode.route)
                }

            dependency(
                parentEntry.viewModel {
                    AddressViewModel2(
                        context = context,
                    )
                },
            )
        }
    }

    // Keyed on the bundle's entry count, so the effect restarts only when a link with a different
    // number of extras arrives. A null bundle gives a null key.
    LaunchedEffect(deepLinkData?.size()) {
        // args is a captured var, so it is copied to a val to allow the smart casts below.
        val currentArgs = args
        if (currentArgs != null) {
            // Only the first non-null field navigates, checked in order: store, flavor name,
            // flavor id, nutrition, account settings, vouchers, order history.
            if (currentArgs.storeQuery != null) {
                // This branch only runs for a non-null query, so this is true only for an empty
                // string. That opens the locator with no store chosen.
                if (currentArgs.storeQuery.isNullOrEmpty()) {
                    navController.navigate(StoreLocationFromMoreScreenDestination.route)
                } else {
                    navController.navigate(
                        StoreLocationsStoreScreenDestination
                            .createRoute(currentArgs.storeQuery)
                            .route,
                    )
                }
            } else if (currentArgs.flavorName != null) {
                navController.navigate(
                    PribeRenScreenRootDestination.createRoute(flavorName = currentArgs.flavorName).route,
                )
            } else if (currentArgs.flavorId != null) {
                navController.navigate(
                    PribeRenScreenRootDestination.createRoute(flavorId = currentArgs.flavorId.toInt()).route,
                )
            } else if (currentArgs.nutritionAllergy != null) {
                navController.navigate(NutritionAllergyRootScreen.toRoute().route)
            } else if (currentArgs.accountSettings != null) {
                navController.navigate(AccountSettingsScreenRootDestination.toRoute().route)
            } else if (currentArgs.vouchers != null) {
                navController.navigate(VoucherRootScreenDestination.toRoute().route)
            } else if (currentArgs.orderHistory != null) {
                navController.navigate(OrderHistoryScreen.toRoute().route)
            }
            // Consume the deep link so it is not handled again
            args = null
            // args is parsed again from deepLinkData on every recomposition, so the caller
            // clearing its bundle is what stops the link being handled twice.
            clearArgs()
        }
    }
}
