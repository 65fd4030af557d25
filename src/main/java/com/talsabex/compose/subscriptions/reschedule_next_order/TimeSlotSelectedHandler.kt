/*
 * Turns a picked time-slot label into its TimeWindow and stores it as the view model's current
 * slot.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

import androidx.compose.runtime.State
import com.talsabex.ui.main.order.TimeWindow

internal class TimeSlotSelectedHandler(
    private val viewModel: RescheduleNextOrderViewModel,
    private val businessHourTimeSlotMap: State<Map<String, TimeWindow>?>
) : (String) -> Unit {
    override fun invoke(timeSlot: String) {
        // A null map or a label missing from it sets currentSlot to null.
        viewModel.currentSlot.value = businessHourTimeSlotMap.value?.get(timeSlot)
    }
}
