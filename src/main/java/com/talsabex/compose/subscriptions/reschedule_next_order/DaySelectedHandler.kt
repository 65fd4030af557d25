/*
 * Converts a picked day label into its Date and passes it to the view model's day update.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

import androidx.compose.runtime.State
import java.util.Date

private class DaySelectedHandler(
    private val viewModel: RescheduleNextOrderViewModel,
    private val businessHourDaySlotMap: State<Map<String, Date>?>
) : (String) -> Unit {
    override fun invoke(day: String) {
        // A null map or an unknown label passes null to updateDay.
        viewModel.updateDay(businessHourDaySlotMap.value?.get(day))
    }
}
