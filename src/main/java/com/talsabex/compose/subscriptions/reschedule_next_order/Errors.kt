/*
 * Defines a closed set of two error cases: a general failure and no available time slots.
 */
package com.talsabex.compose.subscriptions.reschedule_next_order

sealed class Errors {
    object General : Errors()
    object NoTimeSlotsAvailable : Errors()
}
