/*
 * Renders the pause-subscription page from EditSubscriptionViewModel's LiveData and recomposes
 * when the loading flag or subscription changes. The schedule picks monthly or weekly wording.
 * Scheduled order events decide whether the button shows as already paused and is disabled. The
 * enabled button asks the view model to pause for one cycle, and a Loader fades in while loading.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel
import com.talsabex.util.OrderSubscriptionUtil

@Composable
fun PauseSubscriptionScreen(
    navController: NavController,
    viewModel: EditSubscriptionViewModel
) {
    // Starts as false until the LiveData emits, so the loader is hidden on first composition.
    val isLoading by viewModel.isLoading.observeAsState(false)
    // No initial value is given, so this is null until a subscription is published; reads below
    // use safe calls.
    val subscription by viewModel.subscriptionLiveData.observeAsState()
    // While the subscription is still null, a null schedule is passed here.
    val isMonthlySubscription = OrderSubscriptionUtil.isMonthlySubscription(
        subscription?.schedule?.subscriptionSchedule
    )

    Box(
        modifier = Modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Passing false leaves this handler disabled, so the system back press is not
            // intercepted and this lambda does not run.
            BackHandler(false) {
                navController.navigateUp()
            }

            Image(
                painterResource(R.drawable.ic_chevron_left_black_24dp),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier
                    .clickable {
                        navController.navigateUp()
                    }
                    .size(32.dp)
                    .align(Alignment.Start)
            )

            Image(
                painterResource(R.drawable.settings_subscriptions_icon),
                contentDescription = stringResource(id = R.string.content_desc_image),
                modifier = Modifier.size(50.dp)
            )

            Text(
                text = "Pause Subscription",
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.h3
            )

            val pauseMsg = stringResource(
                id = if (isMonthlySubscription) R.string.subscription_pause_msg_monthly else R.string.subscription_pause_msg_weekly
            )
            Text(
                text = pauseMsg,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle1,
            )

            // The weighted spacer takes the column's leftover height, pushing the button to the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))

            // A pending paused event means the subscription is already paused
            val isPaused = subscription?.scheduledOrderEvents
                ?.let { OrderSubscriptionUtil.nextPausedEvent(it) } != null
            // Paused state overrides the cycle wording: a monthly subscription with a pending
            // paused event shows the paused label, not the one-month one.
            val oneCycleText = if (isPaused) {
                stringResource(R.string.subscription_is_paused)
            } else {
                if (isMonthlySubscription) stringResource(R.string.subscription_pause_1_month) else stringResource(
                    R.string.subscription_pause_1_week
                )
            }
            // Disabled once paused, so a second pause cannot be requested here.
            PrimaryButton(
                oneCycleText,
                modifier = Modifier.padding(bottom = 16.dp),
                enabled = !isPaused,
            ) {
                // The argument 1 matches the one-cycle label on the button.
                viewModel.pauseSubscription(1)
            }
        }
    }

    // Fades the loader in and out as isLoading changes; it sits outside the Box.
    AnimatedVisibility(isLoading, enter = fadeIn(), exit = fadeOut()) {
        Loader()
    }
}
