package app.checkout

/** What the user picks on the order type screen. */
enum class FulfillmentType {
    DELIVERY,
    PICKUP,
    CATERING,
    GIFT_CARDS
}
