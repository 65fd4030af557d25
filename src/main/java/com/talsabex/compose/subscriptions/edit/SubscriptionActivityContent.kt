/*
 * Builds the subscription activity page: a header with a centred "Activity" title whose leading
 * chevron runs NavigateUpAction, above a full-size activity list. The list is fed the current
 * subscription's scheduled order events and schedule, plus the event being resumed. Results from
 * the list go to a SubscriptionResultHandler, which may write a new resuming event back into the
 * shared state or navigate to a receipt.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.talsabex.R
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.subscriptions.edit.activities.SubscriptionActivity
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.OrderSubscriptionEvent

/**
 * Both states belong to the caller; because their values are read during composition, a write to
 * resumingEvent, for example by the result handler, recomposes this content with the new event.
 */
class SubscriptionActivityContent(
    val navController: NavHostController,
    val resumingEvent: MutableState<OrderSubscriptionEvent>,
    val orderSubscription: State<CustomerOrderSubscription>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(
                title = "Activity",
                titleStyle = TextAlign.Center,
                leadingImageResId = R.drawable.ic_chevron_left_black_24dp,
                leadingPadding = 32.dp,
                onLeadingClick = NavigateUpAction(navController),
            )

            // A fresh handler is made on each composition, but it holds the same controller and
            // state, so results always reach the same place.
            SubscriptionActivity(
                modifier = Modifier.fillMaxSize(),
                orderEvents = orderSubscription.value?.scheduledOrderEvents,
                resumingEvent = resumingEvent.value,
                includeDebugLogs = true,
                schedule = orderSubscription.value?.schedule?.subscriptionSchedule,
                onResult = SubscriptionResultHandler(
                    resumingEvent = resumingEvent,
                    navController = navController
                )
            )
        }
    }
}
