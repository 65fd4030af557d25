/*
 * Shows a picker for the day and time a gift is sent, then hands the combined date back to the
 * caller. Three remembered states drive it: the selected day, the selected time and the list of
 * time slots. The slot list is rebuilt by an effect keyed on the selected day, and both pickers
 * read these states and write back to them. On Done, the day and time are merged, logged as an
 * analytics event and passed to onDone.
 */
package app.gifting.compose

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.weltalor.WeltaLorNavHeader
import app.ui.components.PrimaryButtonWithGradient
import app.ui.components.showMonthSelector
import app.cart2.OrderDayPickerView
import app.cart2.OrderTimePickerView
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.GiftCardEvent
import com.talsabex.util.extensions.*
import java.util.Date

@Composable
fun GiftingSendDateScreen(
    sendDate: Date,
    onClose: () -> Unit,
    onDone: (sendDate: Date) -> Unit
) {
    // Both day and time states start from the same sendDate. remember has no key, so a later
    // sendDate argument is ignored while this screen stays in composition.
    val sendDateState = remember { mutableStateOf(sendDate) }
    // The time is kept apart from the day. Picking a new day does not reset it, so an earlier time
    // choice stays in place across day changes.
    val timeOfDayState = remember { mutableStateOf(sendDate) }
    val timeSlotsState = remember { mutableStateOf(emptyList<Date>()) }

    val sendDateValue = sendDateState.value
    // futureDays and weekdayLabels share positions, so a picker index maps straight back to a Date
    // in futureDays.
    val futureDays = sendDateValue.futureOrTodayDaysInMonth()
    val weekdayLabels = futureDays.map { day ->
        day.formatRelativeWeekday(false)
    }

    val timeSlotsValue = timeSlotsState.value

    val formattedTimes = timeSlotsValue.map { slot ->
        slot.formatTimeLabel(false)
    }

    // Rebuild the available time slots whenever the selected day changes
    LaunchedEffect(sendDateState.value) {
        // The whole slot list is replaced on each day change. Until this first runs, the list is
        // empty and no time picker is drawn.
        val slots = sendDateState.value.listTimeSlots(30)
        timeSlotsState.value = slots
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column {
            WeltaLorNavHeader(
                title = stringResource(R.string.send_date_picker),
                onCloseClick = onClose
            )

            // Changing month jumps to the last listed day of the new month, if any, which also triggers a
            // slot rebuild.
            showMonthSelector(
                modifier = Modifier.padding(
                    horizontal = 15.dp,
                    vertical = 25.dp,
                ),
                month = sendDateState.value,
                onPreviousMonth = {
                    sendDateState.value.minusOneMonth().futureOrTodayDaysInMonth().lastOrNull()
                        ?.let { sendDateState.value = it }
                },
                onNextMonth = {
                    sendDateState.value =
                        sendDateState.value.plusOneMonth().futureOrTodayDaysInMonth().last()
                }
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // With no listed days, the day picker is left out and only the month selector and
                // time picker stay.
                if (futureDays.isNotEmpty()) {
                    OrderDayPickerView(
                        modifier = Modifier.width(150.dp),
                        possibleDayDisplayValues = weekdayLabels,
                        selectedValue = sendDateState.value.formatRelativeWeekday(false),
                        onDayChanged = { index ->
                            futureDays.getOrNull(index)?.let { sendDateState.value = it }
                        }
                    )
                }

                Box(modifier = Modifier.fillMaxWidth()) {
                    if (timeSlotsValue.isNotEmpty()) {
                        OrderTimePickerView(
                            possibleTimeDisplayValues = formattedTimes,
                            selectedValue = timeOfDayState.value.formatTimeLabel(false),
                            onTimeChanged = { index ->
                                timeSlotsState.value.getOrNull(index)?.let { timeOfDayState.value = it }
                            }
                        )
                    }
                }
            }

        }

        // The button is declared after the Column inside the same Box, so it is drawn on top,
        // pinned to the bottom centre.
        PrimaryButtonWithGradient(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringResource(R.string.done),
            onClick = {
                val mergedDate = sendDateState.value.withTimeFrom(timeOfDayState.value)

                val bundle = Bundle()
                bundle.putSerializable("timeOfDay", mergedDate)
                TalsabexApp.analytics.logEvent(GiftCardEvent.GiftCardSentTimeSelected, bundle)

                onDone(mergedDate)
            }
        )

    }
}
