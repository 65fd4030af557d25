package app.cart2

/** Whether the selected store is taking orders for the product page. */
enum class StoreStatus {
    ACTIVE,
    NOT_ACTIVE,
}
