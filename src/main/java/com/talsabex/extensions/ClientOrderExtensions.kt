/*
 * Derives pickup, feedback and delivery-tracking state from a client order and its delivery status
 * info. Pickup checks compare the pickup block's parsed ISO time with the current clock. Missing
 * pickup data makes the expiry check false but the well-before check true. Location helpers parse
 * coordinate strings and return null when any part is missing or unparsable.
 */
package com.talsabex.extensions

import com.backend.DeliveryStatus
import com.backend.type.DELIVERY_STATE
import com.google.android.gms.maps.model.LatLng
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFulfillmentStatus
import java.util.Calendar

fun ClientOrder.shouldNotifyCustomer(): Boolean {
    val fulfillment = this.fulfillment ?: return false
    val pickup = fulfillment.pickup ?: return false
    // A null arrival flag counts as not arrived, and orders without a pickup block are never
    // flagged.
    return pickup.customerArrived != true && fulfillment.status != OrderFulfillmentStatus.DELIVERED
}

fun ClientOrder.customerHasArrived(): Boolean {
    val fulfillment = this.fulfillment ?: return false
    val pickup = fulfillment.pickup ?: return false
    // A delivered order counts as arrived even if the flag was never set, but only when a pickup
    // block exists.
    return if (fulfillment.status == OrderFulfillmentStatus.DELIVERED) true
    else pickup.customerArrived == true
}

val ClientOrder.isPickupExpired: Boolean
    get() {
        val fulfillment = this.fulfillment ?: return false
        val pickupAt = fulfillment.pickup?.pickupAt ?: return false
        val pickupTime = pickupAt.parseISOCalendar() ?: return false
        // The pickup expires once now is past pickup time plus 2 hours; for example, a 12:00
        // pickup expires after 14:00.
        return pickupTime.addHours(2) < Calendar.getInstance()
    }

val ClientOrder.isWellBeforePickup: Boolean
    get() {
        val fulfillment = this.fulfillment ?: return true
        val pickupAt = fulfillment.pickup?.pickupAt ?: return true
        val pickupTime = pickupAt.parseISOCalendar() ?: return true
        // A 12:00 pickup gives a threshold of 11:15, so at 11:20 this returns false.
        val threshold = pickupTime.addMinutes(-45)
        return Calendar.getInstance() < threshold
    }

fun ClientOrder.canShowFeedback(): Boolean =
    feedbackStatus == OrderFeedbackStatus.INCOMPLETE
            && !feedbackQuestions.isNullOrEmpty()
            && fulfillmentStatus == OrderFulfillmentStatus.DELIVERED

val ClientOrder.feedbackEarnAmount: Int
    get() = feedbackQuestions?.sumOf { it.crumbValue ?: 0 } ?: 0

val ClientOrder.storeLocation: LatLng?
    get() {
        val loc = store.storeLocation ?: return null
        val lat = loc.latitude.toDoubleOrNull() ?: return null
        val lng = loc.longitude.toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }


// Delivery status utils

val DeliveryStatus.DeliveryStatusInfo.recipientLocation: LatLng?
    get() {
        val lat = recipientLatitude?.toDoubleOrNull() ?: return null
        val lng = recipientLongitude?.toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }

val DeliveryStatus.DeliveryStatusInfo.driverLocation: LatLng?
    get() {
        when {
            // A driver block takes precedence even when its coordinates are missing. In that case
            // the result is null, with no fallback to the dasher location.
            driver != null -> {
                val lat = driver.driverLatitude?.toDoubleOrNull() ?: return null
                val lng = driver.driverLongitude?.toDoubleOrNull() ?: return null
                return LatLng(lat, lng)
            }

            doorDash != null -> {
                val lat = doorDash.dasher?.location?.lat ?: return null
                val lng = doorDash.dasher?.location?.lng ?: return null
                return LatLng(lat, lng)
            }

            else -> return null
        }
    }

val DeliveryStatus.DeliveryStatusInfo.isCompleted: Boolean
    get() {
        return state == DELIVERY_STATE.COMPLETE
                || doorDash?.dasher_status == "dropped_off"
                || doorDash?.status == "delivered"
    }
