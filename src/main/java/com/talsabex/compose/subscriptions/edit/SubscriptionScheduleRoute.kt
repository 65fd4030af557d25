/*
 * Composes the schedule picker destination: obtains a schedule view model seeded from the current
 * order subscription and wires back and confirm to navigation and saving on the edit view model.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talsabex.compose.subscriptions.order.SubscriptionScheduleScreen
import com.talsabex.compose.subscriptions.order.SubscriptionScheduleViewModel
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel
import com.pos.fragment.CustomerOrderSubscription

internal class SubscriptionScheduleRoute(
    private val orderSubscription: State<CustomerOrderSubscription?>,
    private val navController: NavHostController,
    private val viewModel: EditSubscriptionViewModel
) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The factory runs only when the current view model store owner has no instance yet, so
        // the order subscription is read once at creation and later changes do not reseed it.
        val scheduleViewModel: SubscriptionScheduleViewModel = viewModel(
            modelClass = SubscriptionScheduleViewModel::class.java,
            factory = SubscriptionScheduleViewModelFactory(orderSubscription)
        )

        // Confirm saves then navigates up; back only navigates up.
        SubscriptionScheduleScreen(
            subscriptionScheduleViewModel = scheduleViewModel,
            onBack = NavigateUpAction(navController),
            onConfirm = SaveScheduleAction(viewModel, navController)
        )
    }
}
