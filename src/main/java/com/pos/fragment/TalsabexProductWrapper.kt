/*
 * Holds the data of one GraphQL product fragment: price, sold-out flag, automatic discounts,
 * adjacent savings and a nested product, each of which may be null.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class TalsabexProductWrapper(
    val price: Int?,
    val soldOut: Boolean?,
    val automaticDiscounts: AutomaticDiscounts?,
    val product: Product?,
    val adjacentProductSavings: Double?
) : Fragment.Data {
    data class AutomaticDiscounts(
        val priceWithDiscounts: Int,
        val discounts: List<Discount>
    )

    data class Discount(
        val discountId: String,
        val rate: Double?
    )

    /**
     * Keeps the response __typename beside the nested TalsabexProduct fragment read from the same
     * JSON object.
     */
    data class Product(
        val __typename: String,
        val talsabexProduct: TalsabexProduct
    )
}
