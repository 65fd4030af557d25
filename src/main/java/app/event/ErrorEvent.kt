/*
 * Wraps a thrown error as an Event that never has an id.
 */
package app.event

class ErrorEvent(val cause: Throwable) : Event {
    override val id: String? = null
}
