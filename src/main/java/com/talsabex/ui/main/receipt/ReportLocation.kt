/*
 * Sends the device's coordinates for an order as strings. When the server returns the updated
 * order, it rebuilds the receipt from it. Errors are dropped.
 */
package com.talsabex.ui.main.receipt

import android.content.Context
import android.location.Location
import com.talsabex.services.Service
import com.pos.CustomerLocationUpdate

suspend fun NewReceiptViewModel.reportLocation(location: Location, orderId: String, context: Context) {
    try {
        val result = Service.pos.mutation(CustomerLocationUpdate(orderId, location.latitude.toString(), location.longitude.toString())).execute()
        result.data?.`public`?.customerUpdatePickup?.clientOrder?.let { setupFromOrder(context, it) }
    } catch (e: Exception) {
        /* ignore */
    }
}
