/*
 * Builds the edit sheet's main column from the subscription. It shows totals when they exist, then
 * either the scheduled-event activity list or a dashed divider, then the pause and cancel buttons.
 * Every section reads the subscription through currentSubscription, so each read sees the State's
 * latest value and recomposes when that value changes. Taps go back out through navigate and
 * resumeEvent, wrapped in remembered handler objects.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.DashedLine
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.compose.components.SecondaryButtonWithOutlineVariant
import com.talsabex.compose.subscriptions.edit.activities.SubscriptionActivity
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.util.OrderSubscriptionUtil
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.OrderSubscriptionEvent

/**
 * Declared on LazyItemScope so it can be emitted as one lazy-list item; resumingEvent is only
 * passed through to the activity list.
 */
@Composable
fun LazyItemScope.SubscriptionEditContent(
    resumingEvent: OrderSubscriptionEvent?,
    resumeEvent: (OrderSubscriptionEvent?)->Unit,
    navigate: (String) -> Unit,
    orderSubscription: State<CustomerOrderSubscription?>
) {
    Column(
        modifier = Modifier.background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Totals show only when orderTotals is non-null; a null subscription skips this section as
        // well.
        currentSubscription(orderSubscription)?.orderTotals?.also { totals->
            TotalsView(
                modifier = Modifier.padding(16.dp),
                orderSubscription = currentSubscription(orderSubscription),
                orderTotals = totals.orderTotalFragment
            )
        }

        // The activity list needs at least one scheduled event; a null subscription or a null or
        // empty list draws a dashed line instead.
        if (!currentSubscription(orderSubscription)?.scheduledOrderEvents.isNullOrEmpty()) {
            SubscriptionActivity(
                eventList = currentSubscription(orderSubscription)?.scheduledOrderEvents,
                resumingEvent = resumingEvent,
                schedule = currentSubscription(orderSubscription)?.schedule?.subscriptionSchedule,
                onActivityClick = remember(resumeEvent, navigate) {
                    // Keyed on both callbacks, so the same handler instance survives
                    // recompositions until either callback changes.
                    SubscriptionActivityResultHandler(
                        resumeEvent,
                        navigate
                    )
                }
            )
        } else {
            DashedLine()
        }

        // next is whatever nextPausedEvent returns for the scheduled events; it is null when the
        // subscription or its event list is null.
        val next = currentSubscription(orderSubscription)?.scheduledOrderEvents?.let {
            OrderSubscriptionUtil.nextPausedEvent(
                it
            )
        }

        // A non-null paused event makes the button show the paused label and disables it, so the
        // pause route cannot be opened from here again.
        val isPaused = next != null
        val pauseTitle = if (isPaused) stringResource(id = R.string.subscription_is_paused) else stringResource(id = R.string.subscription_pause)

        SecondaryButtonWithOutlineVariant(
            pauseTitle,
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            borderColor = Color.AndrewGray,
            enabled = !isPaused,
            onClick = remember(navigate) {
                // Keyed on navigate, so recomposition reuses the handler instead of passing a new
                // onClick each time.
                NavigateToPause(
                    navigate
                )
            }
        )

        // The cancel button is always drawn, even before the subscription has loaded.
        SecondaryButton(text = stringResource(id = R.string.subscription_cancel), modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), onClick = remember(navigate) {
            NavigateToCancel(
                navigate
            )
        })

        // Padding on an empty Spacer leaves 100dp of blank space below the buttons.
        Spacer(Modifier.padding(bottom = 100.dp))
    }
}

/** The subscription the edit sheet shows, as it stands now (null until it has loaded). */
internal fun currentSubscription(orderSubscription: State<CustomerOrderSubscription?>): CustomerOrderSubscription? =
    orderSubscription.value
