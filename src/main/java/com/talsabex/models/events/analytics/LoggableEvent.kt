/*
 * Contract shared by the event enums: a settable eventName string plus a read-only brazeEvent
 * flag.
 */
package com.talsabex.models.events.analytics

interface LoggableEvent {
    var eventName: String
    val brazeEvent: Boolean
}
