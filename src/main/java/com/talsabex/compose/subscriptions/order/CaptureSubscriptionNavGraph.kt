package com.talsabex.compose.subscriptions.order

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.talsabex.R
import com.talsabex.compose.address.address_list.AddressListPickerRootScreen
import com.talsabex.databinding.StorePickupSelectionFragmentContainerBinding
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.pos.type.SourceType

internal fun captureSubscriptionNavGraph(
    showCloseIcon: Boolean,
    onDismiss: () -> Unit,
    navController: NavHostController,
    onFinishCaptureInfo: (SourceType) -> Unit,
): NavGraphBuilder.() -> Unit =
    {

        composable(
            route = "sourceSelect",
            enterTransition = sourceSelectEnter,
            exitTransition = sourceSelectExit,
            content = sourceSelectContent(
                showCloseIcon = showCloseIcon,
                onDismiss = onDismiss,
                navController = navController,
            )
        )
        composable(
            route = "delivery",
            enterTransition = deliveryEnter,
            exitTransition = deliveryExit,
            content = {
                AddressListPickerRootScreen(
                    onBack = addressPickerBack(navController),
                    drawableRes = R.drawable.ic_chevron_left_black_24dp,
                    paddingBottom = 32.dp,
                    onSelected = addressPickerSelected(navController)
                )
            }
        )
        composable(
            route = "carryout",
            enterTransition = {
                if (initialState.destination.route == "schedule?sourceType={sourceType}") {
                    // Returning from the schedule screen, so the store list slides back in from
                    // the left, the default offset of minus half its width.
                    slideInHorizontally()
                } else {
                    // Arriving from any other screen, it starts two full widths off to the right.
                    slideInHorizontally(initialOffsetX = { it * 2 })
                }
            },
            exitTransition = { slideOutHorizontally() },
            content = {
                // Pick store
                AndroidViewBinding(
                    factory = StorePickupSelectionFragmentContainerBinding::inflate,
                ) {
                    // The update block can run again on recomposition, so the callbacks are set
                    // again on the same hosted fragment.
                    val storePickerFragment =
                        storePickupSelectionFragmentContainer.getFragment<StorePickupSelectionFragment>()
                    // The store is saved to the cart before navigating, so the schedule screen can
                    // read it.
                    storePickerFragment.setSelected { store ->
                        SubscriptionCart.setStore(store)
                        // This must match the schedule route pattern below so that sourceType is
                        // parsed into the argument.
                        navController.navigate("schedule?sourceType=${SourceType.CARRY_OUT}")
                    }
                    storePickerFragment.setDismiss {
                        // Pops back to whichever screen opened the store picker.
                        navController.navigateUp()
                    }

                }
            }
        )
        composable(
            route = "schedule?sourceType={sourceType}",
            arguments = listOf(
                navArgument("sourceType") { type = sourceTypeArgument }
            ),
            enterTransition = scheduleEnter,
            exitTransition = scheduleExit,
            content = scheduleContent(
                onFinishCaptureInfo = onFinishCaptureInfo,
                navController = navController
            )
        )
    }
