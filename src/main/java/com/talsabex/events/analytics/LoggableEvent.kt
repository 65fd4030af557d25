/*
 * Shared contract: implementers expose the string name an event is logged under.
 */
package com.talsabex.events.analytics

interface LoggableEvent {
    val eventName: String
}
