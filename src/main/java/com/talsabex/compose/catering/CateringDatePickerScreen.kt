/*
 * Renders a catering pickup-date picker: a top bar with a back chevron and title, a month header
 * with previous and next arrows, and a scrolling list of dates below. Three LiveData streams from
 * the view model (loading flag, date items, referenced month) are observed as Compose state, so
 * each new value recomposes the parts that read it. The month arrows call previousMonth and
 * nextMonth on the view model, and the screen shows whatever it then publishes. Tapping a date row
 * passes that item to the caller through onDateSelected; this screen keeps no selection state of
 * its own.
 */
package com.talsabex.compose.catering

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.animateItemPlacement
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.catering.catering_date_picker.CateringDateItem
import com.talsabex.ui.main.catering.catering_date_picker.CateringDatePickerViewModel
import com.talsabex.util.extensions.format
import com.talsabex.util.extensions.isInPast
import com.talsabex.util.extensions.parseISO
import com.talsabex.util.extensions.previousMonth
import java.util.Date

/**
 * goBack is wired only to the chevron image. onDateSelected gets the tapped CateringDateItem
 * unchanged; whether a disabled row can still fire it is decided by CateringTimePickerItem.
 */
@Composable
fun CateringDatePickerScreen(
    viewModel: CateringDatePickerViewModel,
    goBack: () -> Unit,
    onDateSelected: (CateringDateItem) -> Unit
) {
    // Captured here so the list item lambda can resolve the booked and closed status strings for
    // each row as it is composed.
    val context = LocalContext.current
    // Starts as false, so the list branch is shown until the view model first emits a loading
    // value.
    val isLoading by viewModel.isLoading().observeAsState(false)
    // Has no initial value, so this is null until the first emission; the list treats null as an
    // empty list.
    val cateringDateItemList by viewModel.cateringDateItemList.observeAsState()
    // Null until the first emission, which leaves the month label empty and hides the
    // previous-month arrow.
    val referencedDate by viewModel.referencedDate.observeAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = goBack),
                painter = painterResource(R.drawable.ic_chevron_left),
                contentDescription = stringResource(R.string.pickup_time)
            )
            // weight(1f) gives the title all the row width the chevron does not use.
            Text(
                text = stringResource(R.string.catering_date_pickup_title),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Start
            )
        }
        // Calendar header
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(42.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_calendar_star),
                    contentDescription = null
                )
            }
            // Formats the referenced date's time as the full month name followed by a four-digit
            // year, using the view model's time zone; a null date shows an empty label.
            Text(
                text = referencedDate?.time?.format("MMMM yyyy", viewModel.timeZone) ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 12.dp),
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start
            )
            Row (
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Comparing with false hides the arrow in two cases: when the month before the
                // referenced one counts as past, and when referencedDate is still null, because a
                // null result is not equal to false.
                if (referencedDate?.previousMonth()?.isInPast() == false) {
                    Box(
                        modifier = Modifier
                            .size(42.dp)
                            .clickable {
                                viewModel.previousMonth()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.ic_angle_left_circle),
                            contentDescription = stringResource(R.string.back)
                        )
                    }
                }
                // Unlike the previous arrow, this one has no condition here, so forward navigation
                // is never limited by this screen.
                Box(
                    modifier = Modifier
                        .size(42.dp)
                        .clickable {
                            viewModel.nextMonth()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(R.drawable.ic_angle_right_circle),
                        contentDescription = stringResource(R.string.next)
                    )
                }

            }
        }
        // weight(1f) makes the list area fill all vertical space left under the two header rows.
        Box(
            modifier = Modifier
                .background(Color.White)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Each time isLoading flips, Crossfade fades between the loading indicator and the
            // list.
            Crossfade(targetState = isLoading, label = "") { loading ->
                if (loading) {
                    LoadingIndicator()
                } else {
                    // The 150dp bottom content padding adds empty scroll space after the last row.
                    LazyColumn(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .background(Color.White),
                        contentPadding = PaddingValues(
                            bottom = 150.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Rows are keyed by their index, so Compose matches items by position; a
                        // row whose position changes is treated as a different item rather than a
                        // moved one.
                        itemsIndexed(cateringDateItemList ?: listOf(), key = { index, _ -> index}) { _, item ->
                            val isCateringDateUnavailableItem =
                                item.isBooked() || item.isClosed()
                            // Booked wins over closed: an item that is both shows the booked text,
                            // and an item that is neither gets an empty subtitle.
                            val cateringPickerStatusVal =
                                if (item.isBooked()) context.getString(R.string.catering_date_picker_day_is_booked) else if (item.isClosed()) context.getString(
                                    R.string.catering_date_picker_day_is_closed
                                ) else ""
                            // If startDate cannot be parsed, the current moment is used instead,
                            // so that row shows today's weekday and date.
                            val pickupDate = item.startDate.parseISO() ?: Date()

                            // The title is the weekday name, the full month name and the day of
                            // month without padding, in the view model's time zone.
                            CateringTimePickerItem(
                                modifier = Modifier.animateItemPlacement(),
                                title = pickupDate.format("EEEE, MMMM d", viewModel.timeZone),
                                selected = item.isSelected(),
                                disabled = isCateringDateUnavailableItem,
                                subTitle = cateringPickerStatusVal,
                                onClick = { onDateSelected.invoke(item) })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a view model directly from two empty strings and passes no-op callbacks; what the preview
 * shows depends on that view model's initial state.
 */
@Preview
@Composable
fun CateringDatePickerScreenPreview() {
    CateringDatePickerScreen(
        CateringDatePickerViewModel("", ""),
        {},
        {}
    )
}
