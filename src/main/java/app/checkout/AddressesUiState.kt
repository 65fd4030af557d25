package app.checkout

/**
 * The payment card the checkout shows as chosen: the payment sheet's option label (it stands in
 * for the card id) and the card's last four digits. Both are null when nothing is chosen.
 */
data class AddressesUiState(
    val stripeCardId: String?,
    val lastFour: String?,
)
