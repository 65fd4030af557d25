package com.talsabex.compose.subscriptions.order

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pos.type.SourceType
import com.pos.fragment.StoreSource
import com.pos.fragment.SubscriptionSchedule
import com.talsabex.ui.main.order.cart.SubscriptionCart

internal class ScheduleDestinationContent(
    private val onFinishCaptureInfo: (SourceType) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Without a sourceType argument the schedule is treated as a delivery schedule.
        val sourceType =
            SourceType.valueOf(backStackEntry.arguments?.getString("sourceType") ?: "DELIVERY")
        // The view model is cached per back stack entry, so sourceType is only applied when it is
        // first created.
        val scheduleViewModel: SubscriptionScheduleViewModel =
            viewModel(factory = SubscriptionScheduleViewModelFactory(sourceType))
        SubscriptionScheduleScreen(
            scheduleViewModel,
            NavigateUpAction(navController),
            remember(onFinishCaptureInfo, sourceType) {
                ScheduleFinishedCallback(onFinishCaptureInfo, sourceType)
            }
        )
    }
}

/**
 * The schedule step's confirmation: the source and schedule picked go to the subscription's cart,
 * then the flow reports which kind of order was captured.
 */
internal class ScheduleFinishedCallback(
    private val onFinishCaptureInfo: (SourceType) -> Unit,
    private val sourceType: SourceType,
) : (StoreSource?, SubscriptionSchedule?) -> Unit {
    override fun invoke(source: StoreSource?, schedule: SubscriptionSchedule?) {
        SubscriptionCart.storeSource = source
        SubscriptionCart.orderSchedule = schedule
        onFinishCaptureInfo(sourceType)
    }
}
