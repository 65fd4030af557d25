/*
 * An Event that carries an optional id and an untyped map payload.
 */
package app.event

class PayloadEvent(
    override val id: String?,
    val payload: Map<*, *>
) : Event
