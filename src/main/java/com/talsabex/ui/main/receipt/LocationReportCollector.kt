/*
 * Receives each Location a flow emits and passes it to the fragment view model's reportLocation,
 * one suspending emit at a time.
 */
package com.talsabex.ui.main.receipt

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

class LocationReportCollector(private val fragment: NewReceiptFragment) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        fragment.viewModel.reportLocation(value)
    }
}
