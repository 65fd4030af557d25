/*
 * Describes an order as nested immutable values: a location, fee and tip amounts, two flags, and
 * products that each carry a quantity, a chosen variation and fees.
 */
package com.talsabex.models

data class OrderRequest(
    val locationId: String,
    val deliveryFee: Int,
    val tip: Int,
    val isMobile: Boolean,
    val isGift: Boolean,
    val products: List<Product>
) {
    /**
     * This is separate from the top-level Product model, and price_money here is a plain Int.
     */
    data class Product(
        val quantity: Int,
        val variation: Variation,
        val product: InnerProduct
    ) {
        data class Variation(
            val id: String,
            val item_id: String,
            val price_money: Int
        )

        data class InnerProduct(
            val fees: List<Fee>
        )

        data class Fee(
            val id: String
        )
    }
}
