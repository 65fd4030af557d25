/*
 * Two composables embed inflated picker layouts and report the selected index through callbacks.
 * The day picker reports each change at once. The time picker reports only after scrolling pauses,
 * and the caller's selectedTimeIndex sets its position.
 */
package com.talsabex.compose.orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.databinding.OrderDayPickerBinding
import com.talsabex.databinding.OrderTimePickerBinding
import com.talsabex.ui.main.order.TimeWindow
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OrderDayPickerView(
    modifier: Modifier,
    possibleDayDates: List<Date>,
    possibleDayDisplayValues: List<String>,
    onDayChanged: (Int) -> Unit,
) {
    AndroidViewBinding(
        factory = OrderDayPickerBinding::inflate,
        modifier = modifier,
    ) {
        orderDayPicker.minValue = 0
        // Indices run from 0 to size minus 1, so three dates give indices 0 to 2, matching the
        // positions in the display list.
        orderDayPicker.maxValue = possibleDayDates.size - 1
        orderDayPicker.displayedValues = possibleDayDisplayValues.toTypedArray()
        orderDayPicker.wrapSelectorWheel = false
        // The value is never set here, so the reported index reflects only the user's scrolling.
        orderDayPicker.setOnValueChangedListener { _, _, newVal ->
            onDayChanged(newVal)
        }
    }
}

@Composable
fun OrderTimePickerView(
    modifier: Modifier,
    possibleTimeWindows: List<TimeWindow>,
    possibleTimeDisplayValues: List<String>,
    selectedTimeIndex: Int,
    onTimeChanged: (Int) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Kept in remember so the pending job survives recomposition and the next change can cancel
    // it.
    var debounceJob: Job? by remember { mutableStateOf(null) }

    AndroidViewBinding(
        factory = OrderTimePickerBinding::inflate,
        modifier = modifier,
    ) {
        orderTimePicker.minValue = 0
        orderTimePicker.maxValue = possibleTimeWindows.size - 1
        orderTimePicker.displayedValues = possibleTimeDisplayValues.toTypedArray()
        orderTimePicker.wrapSelectorWheel = false
        // Reapplied on each update, so the wheel follows the caller's selection after
        // recomposition.
        orderTimePicker.value = selectedTimeIndex
        orderTimePicker.setOnValueChangedListener { _, _, newVal ->
            // Debounce: only report the value once scrolling has settled for 250 ms
            debounceJob?.cancel()
            // Scrolling 2, 3, 4 within 250 ms cancels the earlier jobs, so only 4 is reported. The
            // job ends if the composable leaves composition.
            debounceJob = coroutineScope.launch {
                delay(250)
                onTimeChanged(newVal)
            }
        }
    }
}
