/*
 * Shows a rounded-top sheet that runs a three-step order flow: time picker, then product picker,
 * then product editing. All three destinations share one view model and one title. The title
 * depends on the subscription's source type. Picking a time calls loadWelveTo on the model before
 * moving to the product picker. When the model sets finishedOrdering to true, the sheet calls
 * onConfirm. A translucent overlay fades over every destination while the model reports loading.
 */
package com.talsabex.compose.subscriptions.orderToday

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.pos.type.SourceType

@Composable
fun OrderTodayScreen(
    model: OrderTodayViewModel = OrderTodayViewModel(),
    onCloseBottomSheet: () -> Unit,
    onConfirm: () -> Unit
) {
    TalsabexTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp))
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            val navController = rememberNavController()

            // With no initial value this state is null until the LiveData emits, so code reading
            // the subscription must handle null.
            val subscriptionState = model.orderSubscription.observeAsState()
            // Starts at true so the dimming overlay shows before the model's first loading value
            // arrives.
            val loadingState = model.isLoading.observeAsState(true)
            val finishedOrderingState = model.finishedOrdering.observeAsState(false)

            // Only DELIVERY picks the delivery title; any other source type, or a null
            // subscription that has not loaded yet, falls back to the pickup title.
            val titleInt = if (subscriptionState.value?.sourceType == SourceType.DELIVERY) {
                R.string.subscription_order_today_delivery
            } else {
                R.string.subscription_order_today_pickup
            }


            // Keyed on the flag, so the effect reruns whenever it changes. Setting it back to
            // false after onConfirm reruns the effect as a no-op. That reset also means a later
            // true will fire onConfirm again rather than being skipped as an unchanged key.
            LaunchedEffect(finishedOrderingState.value) {
                if (finishedOrderingState.value) {
                    onConfirm()
                    model.finishedOrdering.value = false
                }
            }

            // The graph always opens on the time picker; the other two routes are entered through
            // the nav controller.
            NavHost(navController = navController, startDestination = "time-picker") {
                composable(
                    "time-picker",
                    enterTransition = { slideInHorizontally() },
                    exitTransition = { slideOutHorizontally() }
                ) {
                    // The model is passed in rather than created per destination, so choices made
                    // here stay visible to the product screens after navigating.
                    OrderTodayTimeSelectScreen(
                        model = model,
                        title = stringResource(id = titleInt),
                        onBack = onCloseBottomSheet,
                        onNext = {
                            model.loadWelveTo()
                            navController.navigate("product-picker")
                        }
                    )
                }
                composable(
                    route = "product-picker",
                    enterTransition = { slideInHorizontally(initialOffsetX = { it * 2 }) },
                    exitTransition = { slideOutHorizontally() }
                ) {
                    OrderTodayWelveToScreen(
                        model = model,
                        title = stringResource(id = titleInt),
                        onBackPressed = { navController.navigateUp() },
                        onCloseBottomSheet = onCloseBottomSheet,
                        navController = navController
                    )
                }
                composable(
                    route = "edit-product",
                    enterTransition = { slideInHorizontally(initialOffsetX = { it * 2 }) },
                    exitTransition = { slideOutHorizontally() }
                ) {
                    OrderTodayEditProductScreen(
                        model = model,
                        title = stringResource(id = titleInt),
                        onBackPressed = { navController.navigateUp() },
                        onCloseBottomSheet = onCloseBottomSheet,
                        navController = navController
                    )
                }
            }
            // Declared after the NavHost inside the same Box, so it draws on top of whichever
            // destination is showing.
            AnimatedVisibility(
                visible = loadingState.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // 0x33000000 is black in ARGB with a low alpha, dimming the content beneath
                // without hiding it; the Box has no children of its own.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x33000000)),
                    contentAlignment = Alignment.Center
                ) {
                }
            }
        }
    }
}
