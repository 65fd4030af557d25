/*
 * Holds an optional order error type and an optional human-readable message.
 */
package app.checkout2

import com.pos.type.OrderErrorType

data class OrderFinalizationErrors(
    val type: OrderErrorType?,
    val humanMessage: String?
)
