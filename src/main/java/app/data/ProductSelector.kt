/*
 * Describes which products a request targets: one id, a list of product ids, or a list of flavor
 * ids. Each variant yields a type label and a payload string.
 */
package app.data

sealed class ProductSelector {
    data class Product(val productId: String) : ProductSelector()
    data class Products(val productIds: List<String>) : ProductSelector()
    data class Flavors(val flavorIds: List<String>) : ProductSelector()

    fun getType(): String {
        /**
         * Product and Products share the "product" label; only Flavors gives "product_group".
         */
        return when (this) {
            is Product -> "product"
            is Products -> "product"
            is Flavors -> "product_group"
        }
    }

    /**
     * A single product returns its bare id, not JSON; the lists become JSON arrays, such as
     * ["a","b"].
     */
    fun toJson(): String {
        return when (this) {
            is Product -> productId
            is Products -> GsonProvider.gson().toJson(productIds)
            is Flavors -> GsonProvider.gson().toJson(flavorIds)
        }
    }
}
