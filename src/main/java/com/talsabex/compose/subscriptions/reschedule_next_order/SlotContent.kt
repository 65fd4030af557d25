/*
 * Renders the time-slot area of the reschedule screen. It shows one of three things: a loading
 * indicator, a picker of time-slot labels, or a closed message. The picker's labels are the keys
 * of the time-slot map. A picked label goes through TimeSlotSelectedHandler, which writes the
 * matching TimeWindow into the view model's currentSlot. That new value flows back in as
 * currentSlot on the next recomposition.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.ListItemPicker
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.order.TimeWindow

@Composable
private fun SlotContent(
    isLoading: Boolean,
    currentSlot: State<TimeWindow?>,
    businessHourTimeSlotMap: State<Map<String, TimeWindow>?>,
    viewModel: RescheduleNextOrderViewModel
) {
    // Filling the height and centring keeps the indicator, picker and message in the same vertical
    // spot.
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        if (isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = false, onClick = NoOpAction),
                size = 50.dp,
                alpha = 0.5f
            )
        } else {
            // Reading the state into a local lets the null check below smart-cast it, and the
            // check and the item list use the same snapshot.
            val businessHourTimeSlotMapCurrent = businessHourTimeSlotMap.value
            // The picker appears only if a slot is selected and the map has at least one entry. A
            // null slot, a null map or an empty map all fall through to the closed message.
            if (currentSlot.value != null && businessHourTimeSlotMapCurrent != null && businessHourTimeSlotMapCurrent.isNotEmpty()) {
                // The handler is rebuilt on each recomposition but holds the State itself, so it
                // looks up the label in the latest map.
                ListItemPicker(
                    modifier = Modifier.fillMaxWidth(),
                    currentSelectedItem = currentSlot.value?.formattedTime(true),
                    onItemSelected = TimeSlotSelectedHandler(
                        viewModel,
                        businessHourTimeSlotMap
                    ),
                    items = businessHourTimeSlotMapCurrent.keys.toMutableList()
                )
            } else {
                // Shown when there is no current slot or there are no time slots to choose from.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.order_new_order_time_window_closed),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}
