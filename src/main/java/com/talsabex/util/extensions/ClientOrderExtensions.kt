/*
 * Derives display decisions for a client order from its fulfillment, pickup, feedback and delivery
 * data, and turns coordinate fields into map points. Each helper reads only its receiver and
 * returns a fixed default (false, true or null) when a needed field is absent. The pickup timing
 * checks compare the parsed pickup time with the device clock at the moment of the call, so
 * repeated calls can change answer. The driver location tries several sources in a fixed order,
 * and the first one present decides the result.
 */
package com.talsabex.util.extensions

import com.backend.DeliveryStatus
import com.backend.type.DELIVERY_STATE
import com.backend.type.DeliveryProviderStatus
import com.google.android.gms.maps.model.LatLng
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFulfillmentStatus
import java.util.Calendar
import com.talsabex.extensions.addHours
import com.talsabex.extensions.addMinutes
import com.talsabex.extensions.parseISOCalendar

/**
 * A missing arrival flag counts as not arrived, so a pickup with no flag that is not yet delivered
 * gives true.
 */
fun ClientOrder.shouldNotifyCustomer(): Boolean {
    val fulfillment = this.fulfillment ?: return false
    val pickup = fulfillment.pickup ?: return false
    return (!(pickup.customerArrived ?: false)
            && fulfillment.status != OrderFulfillmentStatus.DELIVERED)
}

/**
 * When fulfillment and pickup both exist this is the exact negation of shouldNotifyCustomer; when
 * either is missing, both functions return false.
 */
fun ClientOrder.customerHasArrived(): Boolean {
    val fulfillment = this.fulfillment ?: return false
    val pickup = fulfillment.pickup ?: return false
    return (pickup.customerArrived == true || fulfillment.status == OrderFulfillmentStatus.DELIVERED)
}

// A pickup counts as expired two hours after its scheduled time
fun ClientOrder.isPickupExpired(): Boolean {
    val fulfillment = this.fulfillment ?: return false
    // Example: a pickup at 12:00 counts as expired only after 14:00; a missing pickup time, or a
    // null parse result, gives false.
    return fulfillment.pickup?.pickupAt?.parseISOCalendar()?.addHours(2)?.let { it < Calendar.getInstance() }
        ?: false
}

// True until 45 minutes before the scheduled pickup time
fun ClientOrder.isWellBeforePickup(): Boolean {
    // Defaults to true when data is missing, the opposite default of isPickupExpired.
    val fulfillment = this.fulfillment ?: return true
    // Example: a pickup at 12:00 gives true only before 11:15.
    return fulfillment.pickup?.pickupAt?.parseISOCalendar()?.addMinutes(-45)?.let { Calendar.getInstance() < it }
        ?: true
}

fun ClientOrder.shouldShowFeedback(): Boolean =
    shouldShowRightAfterReceptionSurvey() || shouldShowAfterEatingSurvey()

val ClientOrder.feedbackRightAfterReceptionEarnAmount: Int?
    get() = this.feedbackPlanRightAfterReception?.crumbRewardValue

/**
 * Every listed status, including COMPLETE, allows the survey, so only other status values or null
 * hide it. It reads the order's top-level fulfillmentStatus, not the fulfillment.status used by
 * the pickup helpers.
 */
fun ClientOrder.shouldShowRightAfterReceptionSurvey(): Boolean {
    return (
            (this.feedbackStatusRightAfterReception == OrderFeedbackStatus.INCOMPLETE
                    || this.feedbackStatusRightAfterReception == OrderFeedbackStatus.PARTIALLY_COMPLETE
                    || this.feedbackStatusRightAfterReception == OrderFeedbackStatus.COMPLETE)
                    && this.feedbackPlanRightAfterReception?.hasQuestions == true
                    && this.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED
            )
}

val ClientOrder.feedbackAfterEatingEarnAmount: Int?
    get() = this.feedbackPlanAfterEating?.crumbRewardValue

/**
 * Same rule as shouldShowRightAfterReceptionSurvey, applied to the after-eating status and plan.
 */
fun ClientOrder.shouldShowAfterEatingSurvey(): Boolean {
    return (
            (this.feedbackStatusAfterEating == OrderFeedbackStatus.INCOMPLETE
                    || this.feedbackStatusAfterEating == OrderFeedbackStatus.PARTIALLY_COMPLETE
                    || this.feedbackStatusAfterEating == OrderFeedbackStatus.COMPLETE)
                    && this.feedbackPlanAfterEating?.hasQuestions == true
                    && this.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED
            )
}

/**
 * A null question list or null crumb values count as zero; questions worth 3, null and 2 give 5.
 */
val ClientOrder.feedbackEarnAmount: Int
    get() = this.feedbackQuestions?.sumOf { it.crumbValue ?: 0 } ?: 0

val ClientOrder.storeLocation: LatLng?
    get() {
        val storeLocation = this.store?.storeLocation ?: return null
        // Coordinates arrive as strings; if either fails to parse, the whole location is null
        // rather than partial.
        val lat = storeLocation.latitude.toDoubleOrNull() ?: return null
        val long = storeLocation.longitude.toDoubleOrNull() ?: return null
        return LatLng(lat, long)
    }

val DeliveryStatus.DeliveryStatusInfo.recipientLocation: LatLng?
    get() {
        val lat = recipientLatitude?.toDoubleOrNull() ?: return null
        val lng = recipientLongitude?.toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }

val DeliveryStatus.DeliveryStatusInfo.driverLocation: LatLng?
    get() {
        // A non-null providerStatus selects the provider's last known coordinates even when they
        // are missing, so the driver and doorDash sources are then never tried.
        if (providerStatus != null) {
            val lat = providerDelivererLastKnownLatitude ?: return null
            val lng = providerDelivererLastKnownLongitude ?: return null
            return LatLng(lat, lng)
        }

        if (driver != null) {
            val lat = this.driver?.driverLatitude?.toDoubleOrNull() ?: return null
            val lng = this.driver?.driverLongitude?.toDoubleOrNull() ?: return null
            return LatLng(lat, lng)
        }

        if (doorDash != null) {
            val lat = this.doorDash?.dasher?.location?.lat ?: return null
            val lng = this.doorDash?.dasher?.location?.lng ?: return null
            return LatLng(lat, lng)
        }
        return null
    }

/**
 * Any one of the four signals marks completion; the doorDash values are compared as exact,
 * case-sensitive strings.
 */
val DeliveryStatus.DeliveryStatusInfo.isCompleted: Boolean
    get() {
        return state == DELIVERY_STATE.COMPLETE
                || providerStatus == DeliveryProviderStatus.DELIVERED
                || this.doorDash?.dasher_status == "dropped_off"
                || this.doorDash?.status == "delivered"
    }
