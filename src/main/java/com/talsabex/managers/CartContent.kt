/*
 * Models what a cart entry points at, either one or several flavors or products, and reduces each
 * variant to an id string and a type label for the cart.
 */
package com.talsabex.managers

sealed class CartContent {
    data class Flavor(val flavorId: String): CartContent()
    data class Flavors(val flavorIds: List<String>): CartContent()
    data class Product(val productId: String): CartContent()
    data class Products(val productIds: List<String>): CartContent()

    /**
     * Single ids are returned unchanged, while lists are serialized by Gson into a JSON array
     * string, so ["a","b"] becomes that same bracketed text.
     */
    fun contentId(): String {
        return when(this) {
            is Flavor -> this.flavorId
            is Flavors -> GsonManager.gson.toJson(this.flavorIds)
            is Product -> this.productId
            is Products -> GsonManager.gson.toJson(this.productIds)
        }
    }

    fun contentType(): String {
        return when(this) {
            is Flavor -> "product_group"
            is Flavors -> "product_group"
            is Product -> "product"
            is Products -> "product"
        }
    }
}
