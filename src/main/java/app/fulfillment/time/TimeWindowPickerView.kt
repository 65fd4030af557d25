/*
 * Renders a two-column order scheduling picker whose state comes from OrderScheduleViewModel
 * LiveData and whose choices go back to it. The left column lists the store's allowed days from
 * the earliest allowed day on, and picking one calls selectTime. The right column lists the view
 * model's available slots as time ranges, and picking one writes selectedSlot directly. Each
 * picker's display strings are built in the same order as the list they came from, so a picked
 * index maps straight back to its date or slot. When the selected slot is unavailable, a notice
 * with its reason can fade in over the pickers.
 */
package app.fulfillment.time

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cart2.OrderDayPickerView
import app.cart2.OrderTimePickerView
import app.ui.components.LoadingSpinner as spinnerRange
import theme.appTypography
import com.talsabex.R
import com.talsabex.util.extensions.formatDayLabel
import com.talsabex.util.extensions.isSameDay
import com.talsabex.util.extensions.parseAllowedDay as toDate
import com.pos.fragment.StoreSource
import java.util.Calendar
import java.util.TimeZone

@Composable
fun TimeWindowPickerView(
    viewModel: OrderScheduleViewModel,
    store: StoreSource?,
    showUnavailableNotice: Boolean = true
) {
    val context = LocalContext.current

    // Starts as true before the LiveData emits, so the spinner shows on first composition.
    val loading by viewModel.loading.observeAsState(true)
    val order by viewModel.order.observeAsState()
    val slots by viewModel.availableSlots.observeAsState()
    val minCalendar by viewModel.minCalendar.observeAsState()
    val selectedDay by viewModel.selectedSlot.observeAsState()

    // Days on or after the earliest allowed day
    val daysDates = store?.allowedDaysToOrder?.mapNotNull { it?.toDate() }?.filter { date ->
        if (minCalendar != null) {
            // The isSameDay check keeps a date that lies before minCalendar's instant but matches
            // its day, for example a Tuesday date earlier than a Tuesday 14:00 minimum. With no
            // minCalendar, every parsed date is kept.
            date.isSameDay(minCalendar?.time) || date.after(minCalendar?.time)
        } else {
            true
        }
    } ?: emptyList()

    // The order's timezone, or the device default, is used both to label days and to select a
    // time, so labels and selection agree.
    val timezone = order?.dayInfo?.timezone?.let(TimeZone::getTimeZone) ?: TimeZone.getDefault()
    val daysDisplayTitles = daysDates.map { it.formatDayLabel(false, timezone) }

    // Index-aligned with slots, so the time picker's idx is also a valid index into slots.
    val displayChunks = slots?.map { it.formatTimeRange(context, false) } ?: emptyList()

    // The day picker highlights whichever title equals this label, so it is formatted exactly like
    // daysDisplayTitles.
    val selectedDayLabel = selectedDay?.start?.formatDayLabel(false, timezone)
    val selectedChunk = selectedDay?.formatTimeRange(context, false)

    Box {
        Row(
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // getOrNull ignores an index outside daysDates instead of throwing.
            OrderDayPickerView(
                selectedValue = selectedDayLabel,
                possibleDayDisplayValues = daysDisplayTitles,
                modifier = Modifier.width(130.dp)
            ) { idx ->
                daysDates.getOrNull(idx)?.let { date ->
                    if (selectedDay != null) {
                        val calendar = Calendar.getInstance().apply { time = date }
                        viewModel.selectTime(calendar.time, timezone, store)
                    } else {
                        viewModel.selectTime(date, timezone, store)
                    }
                }
            }

            Box(modifier = Modifier.fillMaxWidth()) {

                // The spinner shows while loading and also whenever there are no time ranges to
                // list.
                Crossfade(targetState = loading || displayChunks.isEmpty(), label = "") { isLoading ->
                    if (isLoading) {
                        spinnerRange(
                            modifier = Modifier.padding(start = 70.dp, top = 90.dp),
                            size = 50.dp
                        )
                    } else
                        OrderTimePickerView(
                            selectedValue = selectedChunk,
                            possibleTimeDisplayValues = displayChunks,
                        ) { idx ->
                            // Extract the specific picked chunk from available slots
                            viewModel.selectedSlot.value = slots?.getOrNull(idx)
                        }
                }
            }
        }

        // Declared after the Row inside the Box, so it draws over the pickers, and its background
        // hides what lies beneath.
        AnimatedVisibility(
            visible = selectedDay != null && !selectedDay!!.isAvailable && showUnavailableNotice,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(top = 25.dp, bottom = 20.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.info_right),
                    contentDescription = "warning icon",
                    modifier = Modifier.size(24.dp)
                )
                // Falls back to an empty string when the slot gives no reason.
                Text(
                    text = selectedDay?.unavailableReason ?: "",
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.body,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}
