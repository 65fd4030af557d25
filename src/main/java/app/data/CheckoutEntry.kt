package app.data

/**
 * One bag line as the analytics purchase and checkout events report it (serialized with Gson).
 */
data class CheckoutEntry(
    val productId: String?,
    val price: Double,
    val quantity: Int
)
