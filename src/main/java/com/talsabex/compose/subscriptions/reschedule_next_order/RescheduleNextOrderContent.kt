/*
 * Shows the reschedule screen from state holders given at construction. Once data is ready, a day
 * picker sits beside a time-slot panel; otherwise a centered loading indicator appears. The day
 * map, current day and slot-loading flag are read inside invoke, so a change to any of them
 * recomposes the screen. Day picks go to a DaySelectionCallback built from the viewModel and the
 * day map state. The slot panel gets the current slot and business-hour slot map as State, plus
 * the viewModel.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.compose.components.ListItemPicker
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.util.extensions.friendlyDayFormat
import java.util.Date

/**
 * Holds State objects rather than plain values, so each call to invoke reads the latest values and
 * Compose tracks those reads.
 */
class RescheduleNextOrderContent(
    val daySlotMap: State<Map<String, Date>?>,
    val currentDay: State<Date?>,
    val viewModel: RescheduleNextOrderViewModel,
    val isLoadingTimeSlots: State<Boolean>,
    val currentSlot: State<TimeWindow?>,
    val businessHourTimeSlotMap: State<Map<String, TimeWindow?>?>
) {

    @Composable
    operator fun invoke(isLoading: Boolean) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            // Reads through the outer instance because these locals shadow the properties. The day
            // keys become the picker options, and the current day is formatted before it is passed
            // to the picker.
            val daySlotMap = this@RescheduleNextOrderContent.daySlotMap.value
            val currentDay = this@RescheduleNextOrderContent.currentDay.value?.friendlyDayFormat()

            // A null or empty day map is treated the same as isLoading being true, so the loading
            // indicator stays up until at least one day exists.
            if (!isLoading && daySlotMap != null && daySlotMap.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Day selector
                    ListItemPicker(
                        modifier = Modifier.weight(1f),
                        value = currentDay,
                        onSelectionChanged = DaySelectionCallback(viewModel, this@RescheduleNextOrderContent.daySlotMap),
                        options = daySlotMap.keys.toMutableList()
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Crossfade(
                        targetState = isLoadingTimeSlots.value,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        // Display time slot content with animation
                        RescheduleNextOrderView(
                            this@RescheduleNextOrderContent.currentSlot,
                            this@RescheduleNextOrderContent.businessHourTimeSlotMap,
                            viewModel
                        )
                    }
                }
            } else {
                LoadingIndicator(size = 60.dp, alpha = 0.5f)
            }
        }
    }

}
