package app.cart2

/** Whether the chosen fulfillment (pickup or delivery) is available for the product page. */
enum class FulfillmentStatus {
    ACTIVE,
    NOT_ACTIVE,
}
