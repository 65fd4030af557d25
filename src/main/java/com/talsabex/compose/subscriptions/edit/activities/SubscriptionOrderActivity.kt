/*
 * Renders a subscription's order events as a Compose list in which each row shows an icon, a
 * formatted date and a coloured status. Taps are reported as a SubscriptionOrderActivityResult
 * through onActivityClick, so the caller handles all navigation. SubscriptionActivity sorts the
 * events newest first and decides how many to show and whether to add a title and a "View All"
 * link. ActivityItem then maps each event's state to its icon, label, colour and whether the row
 * is tappable. resumingEvent marks one row as resuming, with a spinner.
 */
package com.talsabex.compose.subscriptions.edit.activities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Success
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.util.OrderSubscriptionUtil
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.OrderSubscriptionEvent
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderSubscriptionEventState

/**
 * With an empty list and a null schedule, the preview shows only the title and the "View All"
 * link.
 */
@Composable
@Preview(showBackground = true)
fun SubscriptionActivityPreview() {
    TalsabexTheme {
        SubscriptionActivity(
            eventList = emptyList(),
            schedule = null,
            onActivityClick = {}
        )
    }
}

@Composable
fun SubscriptionActivity(
    modifier: Modifier = Modifier,
    eventList: List<CustomerOrderSubscription.ScheduledOrderEvent>?,
    resumingEvent: OrderSubscriptionEvent? = null,
    isBottomSheet: Boolean = false,
    schedule: SubscriptionSchedule?,
    onActivityClick: (SubscriptionOrderActivityResult) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.surface)
            .padding(16.dp)
    )
    {
        // A null eventList stays null through the sort, so no rows are drawn, though the title and
        // link still appear in card mode.
        val sortedDates =
            eventList?.sortedByDescending { scheduledOrderEvent ->
                scheduledOrderEvent.orderSubscriptionEvent.eventDate
            }
        // The else branch emits the title while also producing the list, so only card mode gets a
        // heading. Card mode keeps the four newest events (ten events show four), while the bottom
        // sheet shows every event.
        var list = if (isBottomSheet) {
            sortedDates
        } else {
            Text(text = stringResource(R.string.subscription_activity),
                style = MaterialTheme.typography.h4,
                modifier = Modifier.padding(bottom = 8.dp))
            sortedDates?.take(4)
        }

        list?.forEach { event ->
            val isResuming = event.orderSubscriptionEvent == resumingEvent
            ActivityItem(isResuming, event.orderSubscriptionEvent, schedule, onActivityClick)
        }

        // The link appears only in card mode, since the bottom sheet already lists everything.
        if (isBottomSheet.not()) {
            Text(
                text = "View All",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        onActivityClick(SubscriptionOrderActivityResult.ViewAll)
                    },
                color = Color.DarkGray,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}

@Composable
private fun ActivityItem(
    isResuming: Boolean = false,
    event: OrderSubscriptionEvent,
    schedule: SubscriptionSchedule?,
    onActivityClick: (SubscriptionOrderActivityResult) ->
    Unit
) {
    // These defaults cover SCHEDULED, which only disables the row. It keeps the in-progress icon
    // and label, and PAUSED as the status type gives it the primary colour.
    @DrawableRes var icon = R.drawable.ic_in_progress
    @StringRes var statusLabel = R.string.subscription_activity_in_progress
    var rowEnabled = true
    var statusType = EventStatus.PAUSED

    when (event.state) {
        OrderSubscriptionEventState.SCHEDULED -> {
            rowEnabled = false
        }
        OrderSubscriptionEventState.PAUSED -> {
            icon = R.drawable.ic_paused
            statusLabel = R.string.subscription_activity_paused
            statusType = EventStatus.PAUSED
        }
        // A processed order counts as complete only when delivered. Otherwise it keeps the
        // in-progress look but cannot be tapped.
        OrderSubscriptionEventState.PROCESSED -> {
            if (event.order?.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED) {
                icon = R.drawable.ic_success
                statusLabel = R.string.subscription_activity_completed
                statusType = EventStatus.SUCCESS
            } else {
                rowEnabled = false
                statusType = EventStatus.IN_PROGRESS
            }
        }
        // Cancelled events and any unlisted state share the same error styling and are not
        // tappable.
        OrderSubscriptionEventState.CANCELLED -> {
            icon = R.drawable.ic_error
            statusLabel = R.string.subscription_activity_error
            statusType = EventStatus.ERROR
            rowEnabled = false
        }
        else -> {
            icon = R.drawable.ic_error
            statusLabel = R.string.subscription_activity_error
            statusType = EventStatus.ERROR
            rowEnabled = false
        }
    }

    // The bottom padding comes before clickable and background, so the 10dp gap between rows is
    // outside both the tap target and the rounded card.
    Row(
        Modifier
            .padding(bottom = 10.dp)
            .clickable(enabled = rowEnabled) {
                if (event.state == OrderSubscriptionEventState.PAUSED) {
                    onActivityClick(SubscriptionOrderActivityResult.Resume(event))
                } else {
                    onActivityClick(SubscriptionOrderActivityResult.Receipt(event.order?.orderId))
                }
            }
            .background(
                color = MaterialTheme.colors.background,
                shape = RoundedCornerShape(10)
            )
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Image(
            painterResource(icon),
            contentDescription = stringResource(R.string.content_desc_image),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
        )

        // The weight takes the leftover width, which pushes the trailing spinner or arrow to the
        // row's end.
        Column(Modifier.weight(1f)) {
            Text(
                text = OrderSubscriptionUtil.friendlyDayTimeFormat(
                    event,
                    schedule?.timezone
                ),
                style = MaterialTheme.typography.h6,
            )

            // The resuming text replaces only the label. The colour still follows statusType, so a
            // resuming paused event is drawn in the primary colour.
            Text(
                text = if (isResuming) {
                    stringResource(id = R.string.subscription_activity_resuming)
                } else {
                    stringResource(id = statusLabel)
                },
                color = when (statusType) {
                    EventStatus.SUCCESS -> Color.Success
                    EventStatus.PAUSED -> MaterialTheme.colors.primary
                    EventStatus.IN_PROGRESS -> MaterialTheme.colors.primary
                    EventStatus.ERROR -> MaterialTheme.colors.error
                },
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle1,
            )
        }

        // The trailing slot shows a spinner while resuming, an arrow only on tappable rows, and
        // nothing on disabled rows.
        if (isResuming) {
            LoadingIndicator(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically),
            )
        } else if (rowEnabled) {
            Icon(
                painterResource(R.drawable.ic_right_arrow),
                contentDescription = stringResource(R.string.content_desc_image),
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}
