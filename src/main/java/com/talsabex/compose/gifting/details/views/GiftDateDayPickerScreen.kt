/*
 * Shows a day picker for the send date: a header row with the displayed month and optional
 * previous/next chevrons, above a scrolling list of the days that remainingDaysOfMonth returns for
 * that month. Tapping a row writes that day into the view model's sendDate LiveData, which this
 * screen also observes to highlight the chosen row. The displayed month and its day list are local
 * remembered state that each chevron click replaces together. The preview supplies a no-op
 * navigation handler through a composition local.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.util.extensions.daysBetween
import com.talsabex.util.extensions.format
import com.talsabex.util.extensions.getNextMonth
import com.talsabex.util.extensions.getPreviousMonth
import com.talsabex.util.extensions.giftDatePickerFormatter
import com.talsabex.util.extensions.isSameDay
import com.talsabex.util.extensions.isSameMonth
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.remainingDaysOfMonth
import java.util.Date

@Composable
fun GiftDateDayPickerScreen(
    viewModel: GiftingViewModel,
    closeSheet: () -> Unit
) {

    // observeAsState gives null until sendDate holds a value, so each later use falls back to the
    // current time.
    val selectedDate by viewModel.sendDate.observeAsState()

    // Without a key, remember seeds the displayed month only once, from the first selectedDate or
    // now, so later writes to sendDate do not move the header.
    val month = remember { mutableStateOf(selectedDate ?: Date()) }
    // The day list is stored apart from the month rather than derived from it, so every change to
    // month must also reassign dates or the list keeps showing the old month.
    val dates = remember { mutableStateOf(remainingDaysOfMonth(month.value)) }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxSize()
            .padding(bottom = 50.dp),
        verticalArrangement = Arrangement.Top
    ) {

        // The three full-width Boxes below overlap inside this Box, which lets the chevrons sit at
        // the start and end while the title stays centred on the same line.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp, 30.dp)
        ) {
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The back chevron is left out while the displayed month is the current month,
                // since isSameMonth compares it with now.
                if (!isSameMonth(month.value, Date())){
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_left_black_24dp),
                        contentDescription = stringResource(
                            id = R.string.previous_month_button
                        ),
                        modifier = Modifier
                            .size(30.dp)
                            .clickable {
                                // Month is updated first because the new day list is computed from
                                // it.
                                month.value = getPreviousMonth(month.value)
                                dates.value = remainingDaysOfMonth(month.value)
                            }
                    )
                }
            }

            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_date_icon),
                        contentDescription = stringResource(id = R.string.calendar_icon),
                        modifier = Modifier
                            .size(20.dp)
                    )
                    // The pattern gives the full month name followed by a four-digit year.
                    Text(
                        format(month.value, "MMMM yyyy"),
                        modifier = Modifier.padding(start = 5.dp),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h4
                    )
                }
            }

            Box(
                contentAlignment = Alignment.CenterEnd,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The forward chevron shows only while daysBetween, counted from next month
                // relative to now up to the displayed month, is below 180.
                val isDateWithin6Months =
                    daysBetween(getNextMonth(Date()), month.value) < 180

                if (isDateWithin6Months) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
                        contentDescription = stringResource(id = R.string.next_month_button),
                        modifier = Modifier
                            .size(30.dp)
                            .clickable {
                                month.value = getNextMonth(month.value)
                                dates.value = remainingDaysOfMonth(month.value)
                            }
                    )
                }
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp, 0.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Rows are keyed by position, so replacing dates rebuilds the list for the new month.
            items(dates.value) { date ->
                val localDate = giftDatePickerFormatter.format(date)
                // The row for today reads as the send-immediately label instead of a formatted
                // date.
                val stringDate = if (isToday(date)){
                    stringResource(id = R.string.send_immediately)
                } else {
                    localDate
                }

                // With no date chosen yet, today counts as selected, so the send-immediately row
                // starts highlighted.
                val selected = isSameDay(date, selectedDate ?: Date())
                GiftDateItem(
                    title = stringDate,
                    selected
                ) {
                    // Writing sendDate changes the observed selectedDate, which recomposes the
                    // rows with new selected flags; the displayed month is left as it is.
                    viewModel.sendDate.value = date
                }
            }
            // This item has no content, but spacedBy still places one more 10.dp gap after the
            // last day.
            item {
            }
        }
    }
}

@Composable
@Preview
fun GiftDatePickerScreenPreview() {
    // LocalAndroidNavigation is given a handler with an empty body, so anything in the preview
    // that reads it gets a no-op.
    CompositionLocalProvider(
        LocalAndroidNavigation provides LocalAndroidNavigationHandler{}
    ) {

    }
}
