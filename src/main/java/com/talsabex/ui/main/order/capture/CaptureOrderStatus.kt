/*
 * Lists the states of an order capture: initial, card processing, capturing and captured, or
 * ending in validation errors, network or card errors, or cancellation.
 */
package com.talsabex.ui.main.order.capture

import com.pos.type.OrderErrorType

sealed class CaptureOrderStatus {
    object Initial : CaptureOrderStatus()
    data class ValidationErrors(val errors: List<OrderErrorType>) : CaptureOrderStatus()
    object ProcessingCard : CaptureOrderStatus()
    object Capturing : CaptureOrderStatus()
    object Captured : CaptureOrderStatus()
    /**
     * The error is nullable, so a failure can be reported without an exception.
     */
    data class NetworkError(val error: Exception?) : CaptureOrderStatus()
    data class ProcessingCardError(val error: Exception?) : CaptureOrderStatus()
    object Cancelled : CaptureOrderStatus()
}
