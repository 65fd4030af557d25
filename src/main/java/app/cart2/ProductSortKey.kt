/*
 * Looks up the store product through getProductFromStore and returns its sort value as a key, or
 * null when the lookup yields nothing.
 */
package app.cart2

import com.talsabex.util.extensions.getTalsabexProduct as getProductFromStore
import com.pos.fragment.StoreSource

private class ProductSortKey : (StoreSource.Product) -> Comparable<*>? {
    override fun invoke(product: StoreSource.Product) =
        product.getProductFromStore()?.sort
}
