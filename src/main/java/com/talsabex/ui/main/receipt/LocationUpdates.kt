package com.talsabex.ui.main.receipt

import com.talsabex.extensions.locationFlow

/**
 * Collects location updates and reports each one to the view model.
 */
suspend fun NewReceiptFragment.collectLocationUpdates() {
    // Suspends while the flow emits; cancelling the calling coroutine stops the updates.
    fusedLocationClient.locationFlow()
        .collect(LocationReportCollector(this))
}
