package app.checkout

/**
 * What the payment step does next, as CheckoutViewModel.captureMode holds it: CAPTURE once a valid
 * payment is submitted (the screen then shows order capture), CANCELLED when the buyer left the
 * Google Pay sheet, ERROR when Google Pay failed.
 */
enum class GooglePayResult {
    CAPTURE,
    CANCELLED,
    ERROR,
}
