/*
 * Renders a bottom-sheet picker for an order time window, with a column of allowed days beside a
 * column of time windows for the chosen day. State comes from NewOrderViewModel's LiveData:
 * loading flags, business-hours info, the windows for one day and the window currently picked.
 * Choosing a day calls loadWindowsForDay, which asks the view model to fetch that day's windows;
 * the result returns through dayTimeWindows and recomposes the time column. Choosing a time writes
 * straight into pickerChosenTimeWindow, and Done passes a copy of that window flagged as selected
 * to the select callback.
 */
package com.talsabex.compose.orders

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.DashedLine
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewLightGray
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.cart.DeliveryOrderType
import com.talsabex.ui.main.order.cart.PickupOrderType
import com.talsabex.util.extensions.friendlyDayFormatByTimeZone
import com.talsabex.util.extensions.isTodayByTimeZone
import com.talsabex.util.extensions.parseISO
import java.util.Date
import java.util.TimeZone

@Composable
fun TimeWindowPickerView(
    viewModel: NewOrderViewModel,
    select: (TimeWindow) -> Unit,
    update: (ModalBottomSheetValue) -> Unit
) {
    val context = LocalContext.current
    val loadingAsapTime by viewModel.loadingAsapTime.observeAsState()
    val loadingTimeWindows by viewModel.loadingTimeWindows.observeAsState()
    // remember captures the order type once, so later changes to viewModel.orderType are not seen
    // while this composable stays in composition.
    val orderType = remember { mutableStateOf(viewModel.orderType) }
    val businessHours by viewModel.businessHourInfo.observeAsState()
    val timeWindowsForDay by viewModel.dayTimeWindows.observeAsState()
    val selectedPickerTimeWindow by viewModel.pickerChosenTimeWindow.observeAsState()

    // Null date strings and any null parse results are dropped by mapNotNull, so this list can be
    // shorter than allowedDaysToOrder; it is empty when the order type or its source is null.
    val daysToShow = orderType.value?.let {
        it.source?.allowedDaysToOrder?.map { date -> date?.let { day -> parseISO(day) } }?.mapNotNull { go -> go }
    } ?: emptyList()

    // The business's own time zone is used when businessHours supplies one; otherwise the device
    // default is used, for example before businessHourInfo has emitted.
    val timezone = businessHours?.dayInfo?.timezone?.let { zone ->
        TimeZone.getTimeZone(zone)
    } ?: TimeZone.getDefault()

    // Stays index-aligned with daysToShow, which the day picker's index callback relies on to map
    // a row back to its Date.
    val daysToDisplay = daysToShow.map { date ->
        date.friendlyDayFormatByTimeZone(showFullDayName = true, timezone)
    }

    // Index-aligned with timeWindowsForDay in the same way, so the picker's row index and the
    // window list agree.
    val timeWindowsToDisplay =
        timeWindowsForDay?.map { timeWindow ->
            timeWindow.formatted(context, false)
        } ?: emptyList()

    // Any other order type, including null, gives an empty title.
    val title = when (orderType.value) {
        is DeliveryOrderType -> context.getString(R.string.delivery_time)
        is PickupOrderType -> context.getString(R.string.pickup_time)
        else -> ""
    }

    // Keyed on Unit, this runs once on first composition and loads the first allowed day; with no
    // days nothing is fetched. It uses the daysToShow and timezone values seen at that first
    // composition.
    LaunchedEffect(key1 = Unit) {
        daysToShow.firstOrNull()?.let { firstDay ->
            loadWindowsForDay(timezone, viewModel, context, firstDay)
        }
    }

    // Back presses hide the sheet through update instead of reaching the default back handling.
    BackHandler {
        update(ModalBottomSheetValue.Hidden)
    }

    // With sheet gestures and the scrim turned off, the sheet closes through onDismiss or back,
    // both of which request Hidden, or through whatever the select callback does.
    ModalScaffold(
        title,
        onDismiss = { update(ModalBottomSheetValue.Hidden) },
        sheetGesturesEnabled = false,
        scrimEnabled = false,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 0.dp),
                verticalArrangement = Arrangement.spacedBy(30.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    DashedLine()
                    // The let block returns Unit, which is non-null, so the business-hours reason
                    // after ?: is shown only when there is no picked window that is unavailable.
                    // The picked window's unavailable reason therefore takes priority.
                    selectedPickerTimeWindow?.takeIf { !it.isAvailable }?.let { timeWindowSelected ->
                        Text(
                            text = timeWindowSelected.unavailableReason
                                ?: "",
                            style = MaterialTheme.typography.h6
                        )
                        DashedLine()
                    } ?: businessHours?.takeIf { it.dayInfo?.isAvailable == false && it.dayInfo?.reason != null }?.let { businessHours ->
                        Text(
                            text = businessHours.dayInfo?.reason
                                ?: "",
                            style = MaterialTheme.typography.h6
                        )
                        DashedLine()
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp),
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // While the ASAP time loads, one spinner takes the place of both columns.
                    if (loadingAsapTime == true) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            contentAlignment = Alignment.Center
                        ) {
                            TalsabexSpinner(
                                color = Color.andrewLightGray,
                                size = 50.dp
                            )
                        }
                    } else {
                        // The day picker reports an index; getOrNull ignores any index outside
                        // daysToShow, so a bad index triggers no fetch.
                        OrderDayPickerView(
                            Modifier.weight(1f),
                            days = daysToShow,
                            daysToDisplay = daysToDisplay
                        ) { index ->
                            daysToShow.getOrNull(index)
                                ?.let { chosenDate ->
                                    loadWindowsForDay(timezone, viewModel, context, chosenDate)
                                }
                        }
                        // While windows load, a spinner replaces only the time column, and the day
                        // column stays usable.
                        if (loadingTimeWindows == true) {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight(),
                                contentAlignment = Alignment.Center
                            ) {
                                TalsabexSpinner(
                                    color = Color.andrewLightGray,
                                    size = 50.dp
                                )
                            }
                        } else {
                            // Falls back to the first entry when the chosen window isn't in the list
                            val expectedSelectionIndex =
                                selectedPickerTimeWindow?.let { chosenTimeWindowSelection ->
                                    timeWindowsForDay?.indexOf(chosenTimeWindowSelection) ?: 0
                                }.let { index ->
                                    if (index != null && index < 0) 0 else index
                                }
                                    ?: 0
                            // The index is also 0 when no window is picked or the window list is
                            // null. Because indexOf compares by equality, a picked window must
                            // equal a list entry to keep its row. For example, a picked window
                            // missing from the list gives -1, which becomes 0. An out-of-range row
                            // index stores null, and that disables Done.
                            OrderTimePickerView(
                                Modifier.weight(1f),
                                times = timeWindowsForDay ?: emptyList(),
                                timesToDisplay = timeWindowsToDisplay,
                                selectedIndex = expectedSelectionIndex
                            ) { index ->
                                viewModel.pickerChosenTimeWindow.value = timeWindowsForDay?.getOrNull(index)
                            }
                        }
                    }
                }
                val doneString = stringResource(id = R.string.done).uppercase()
                val buttonModifier = Modifier
                    .alpha(1f)
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp)
                    .padding(bottom = 40.dp)
                // Done is enabled only when both loading flags are exactly false and the picked
                // window is available. A flag that has not emitted yet is null and keeps the
                // button disabled.
                PrimaryButton(
                    text = doneString,
                    modifier = buttonModifier,
                    enabled = loadingAsapTime == false && loadingTimeWindows == false && selectedPickerTimeWindow?.isAvailable == true,
                    onClick = {
                        selectedPickerTimeWindow
                            ?.takeIf {
                                // Availability is checked again at click time, so select never
                                // receives an unavailable window.
                                it.isAvailable
                            }?.let {
                                // select receives a copy with selected set to true; this call
                                // leaves the window held in pickerChosenTimeWindow as it was.
                                select(
                                    it.copy(selected = true)
                                )
                            }
                    }
                )
            }
        }
    )
}

// Today's windows are fetched starting from the current time
private fun loadWindowsForDay(
    timezone: TimeZone,
    viewModel: NewOrderViewModel,
    context: Context,
    chosenDate: Date
) {
    // The today check receives the same time zone used for the day labels. A day other than today
    // is fetched from its parsed date.
    if (chosenDate.isTodayByTimeZone(timezone)) {
        viewModel.fetchTimeWindowsForPicker(context, Date(), timezone)
    } else {
        viewModel.fetchTimeWindowsForPicker(
            context, chosenDate, timezone
        )
    }
}

/**
 * The preview supplies a no-op navigation handler and a view model from viewModel(), and both
 * callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun TimeWindowPickerViewPreview() {
    val navigationHandler = LocalAndroidNavigationHandler {
    }
    TalsabexTheme {
        CompositionLocalProvider(
            LocalAndroidNavigation provides navigationHandler
        ) {
            TimeWindowPickerView(
                viewModel = viewModel(),
                select = { },
                update = { }
            )
        }
    }
}
