/*
 * The outcomes of an order capture, some carrying the exception or validation errors behind a
 * failure.
 */
package app.checkout2

import com.pos.type.OrderErrorType

sealed class CaptureResult {
    object LoadingResult : CaptureResult()
    object SuccessResult : CaptureResult()
    object IdleResult : CaptureResult()
    object CancelledResult: CaptureResult()
    data class NetworkError(val error: Exception?) : CaptureResult()
    object TimeoutResult : CaptureResult()
    data class ProcessingCardError(val error: Exception?) : CaptureResult()
    data class ValidationErrors(val errors: List<OrderErrorType>) : CaptureResult()
}
