/*
 * Builds a self-contained subscription sign-up navigation graph with four routes: "sourceSelect"
 * (the start), "delivery", "carryout" and "schedule", which takes a sourceType string argument.
 * CaptureSubscriptionInfoFlow creates one NavHostController and hands it to
 * captureSubscriptionNavGraph, so every destination navigates on that same host. The carry-out
 * step hosts a fragment through view binding and writes the chosen store to the shared
 * SubscriptionCart.store before opening the schedule. The schedule step receives
 * onFinishCaptureInfo, and delivery and source selection navigate through the same controller.
 */
package com.talsabex.compose.subscriptions.order

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.talsabex.R
import app.addresses.AddressesRootScreen
import app.addresses.AddressesViewModel
import androidx.compose.ui.platform.LocalContext
import com.talsabex.databinding.StorePickupSelectionFragmentContainerBinding
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.pos.type.SourceType

/**
 * Returns the graph as a builder lambda that closes over the four parameters, so every route sees
 * the same controller and callbacks.
 */
internal fun captureSubscriptionNavGraph(
    showCloseIcon: Boolean,
    onDismiss: () -> Unit,
    navController: NavHostController,
    onFinishCaptureInfo: (SourceType) -> Unit,
): NavGraphBuilder.() -> Unit =
    {

        composable(
            route = "sourceSelect",
            enterTransition = null,
            exitTransition = SlideOutHorizontalExit,
            content = { SourceSelectDestination(
                showCloseIcon = showCloseIcon,
                onDismiss = onDismiss,
                navController = navController,
            )(this, it) }
        )
        composable(
            route = "delivery",
            enterTransition = SlideInHorizontalEnter,
            exitTransition = SlideOutHorizontalExit,
            content = {
                AddressesRootScreen(
                    viewModel = LocalContext.current.let { context -> remember(context) { AddressesViewModel(context) } },
                    onClose = NavigateUpAction(navController),
                    onAddressSelected = DeliveryAddressSelected(navController)
                )
            }
        )
        composable(
            route = "carryout",
            enterTransition = {
                if (initialState.destination.route == "schedule?sourceType={sourceType}") {
                    // Coming back from the schedule, the store picker slides in with the library's
                    // default offset, which starts half its width off the left edge.
                    slideInHorizontally()
                } else {
                    // From any other route, it starts twice its width to the right, at 2160 px for
                    // a 1080 px wide screen, and slides in from there.
                    slideInHorizontally(initialOffsetX = { it * 2 })
                }
            },
            exitTransition = { slideOutHorizontally() },
            content = {
                // Pick store
                AndroidViewBinding(
                    factory = StorePickupSelectionFragmentContainerBinding::inflate,
                ) {
                    // The update block runs after inflation and again on recomposition, so the
                    // fragment is looked up and its callbacks are set each time it runs.
                    val storePickerFragment =
                        storePickupSelectionFragmentContainer.getFragment<StorePickupSelectionFragment>()
                    storePickerFragment.setSelected { store ->
                        SubscriptionCart.store = store
                        // Stores the store before navigating, so it is set before the schedule
                        // opens. SourceType is put into the route as text, matching the string
                        // argument declared on the schedule route.
                        navController.navigate("schedule?sourceType=${SourceType.CARRY_OUT}")
                    }
                    storePickerFragment.setDismiss {
                        // Dismissing the picker pops this route and returns to the previous one.
                        navController.navigateUp()
                    }

                }
            }
        )
        composable(
            route = "schedule?sourceType={sourceType}",
            arguments = listOf(
                navArgument("sourceType") { type = NavType.StringType }
            ),
            enterTransition = SlideInHorizontalEnter,
            exitTransition = SlideOutHorizontalDoubleExit,
            content = { ScheduleDestinationContent(
                onFinishCaptureInfo = onFinishCaptureInfo,
                navController = navController
            )(this, it) }
        )
    }

/**
 * The subscription sign-up flow on a navigation host of its own: the kind of order, then the
 * delivery address or the store, then the schedule. Written from its callers (the subscription
 * list and FAQ open it in a sheet).
 */
@Composable
fun CaptureSubscriptionInfoFlow(
    showCloseIcon: Boolean = true,
    onClose: () -> Unit,
    onFinishCaptureInfo: (SourceType) -> Unit,
) {
    // rememberNavController keeps one controller across recompositions, so the back stack survives
    // them.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "sourceSelect",
        builder = captureSubscriptionNavGraph(showCloseIcon, onClose, navController, onFinishCaptureInfo)
    )
}
