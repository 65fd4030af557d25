package app.cash.components

/** What a tapped transaction row asks its screen to open. */
enum class TransactionResponse {
    RECEIPT,
    GIFT_CARD
}
