/*
 * Derives pickup and feedback states of a ClientOrder from its fulfillment, pickup time and
 * feedback fields. Each time check parses pickupAt and compares it with the device clock from
 * Calendar.getInstance(). Missing fulfillment, pickup or time makes every check return false,
 * except isBeforeEditWindow, which returns true.
 */
package com.talsabex.util.extensions

import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFulfillmentStatus
import java.util.Calendar

/**
 * Extension functions for ClientOrder status checks.
 */
public fun ClientOrder.isPickupComplete(): Boolean {
    // Complete when the customer has arrived or the fulfillment is DELIVERED. An order with no
    // fulfillment or no pickup is not complete.
    val fulfillment = this.fulfillment ?: return false
    val pickup = fulfillment.pickup ?: return false
    val status = fulfillment.status
    return (pickup.customerArrived == true || status == OrderFulfillmentStatus.DELIVERED)
}

public fun ClientOrder.isPickupOverdue(): Boolean {
    val fulfillment = this.fulfillment ?: return false
    val pickup = fulfillment.pickup ?: return false
    // Overdue once the current time is past pickupAt plus two hours; for example, a 12:00 pickup
    // becomes overdue after 14:00. A missing or unparsable time counts as not overdue.
    val calendar = pickup.pickupAt?.parseToCalendar() ?: return false
    return calendar.plusHours(2) < Calendar.getInstance()
}

public fun ClientOrder.isBeforeEditWindow(): Boolean {
    // Missing data returns true here, so orders without a pickup time stay editable. Editing
    // closes 45 minutes before pickupAt; for example, 11:15 for a 12:00 pickup.
    val fulfillment = this.fulfillment ?: return true
    val pickup = fulfillment.pickup ?: return true
    val calendar = pickup.pickupAt?.parseToCalendar() ?: return true
    val editDeadline = calendar.plusMinutes(-45)
    return Calendar.getInstance() < editDeadline
}

public fun ClientOrder.isAwaitingPickup(): Boolean {
    val fulfillment = this.fulfillment ?: return false
    val pickup = fulfillment.pickup ?: return false
    // A null customerArrived counts as not arrived. When fulfillment and pickup both exist, this
    // is the exact negation of isPickupComplete.
    val customerArrived = pickup.customerArrived ?: false
    return (!customerArrived && fulfillment.status != OrderFulfillmentStatus.DELIVERED)
}

// Returns whether feedback is requested after order reception
public fun ClientOrder.isFeedbackRequested(): Boolean {
    // All three must hold: one of the three listed feedback statuses, a plan with questions, and
    // the top-level fulfillmentStatus set to DELIVERED rather than fulfillment.status.
    val hasFeedbackStatus = this.feedbackStatusRightAfterReception == OrderFeedbackStatus.INCOMPLETE ||
            this.feedbackStatusRightAfterReception == OrderFeedbackStatus.PARTIALLY_COMPLETE ||
            this.feedbackStatusRightAfterReception == OrderFeedbackStatus.COMPLETE
    val hasFeedbackPlan = this.feedbackPlanRightAfterReception?.hasQuestions == true
    val isDelivered = this.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED
    return hasFeedbackStatus && hasFeedbackPlan && isDelivered
}
