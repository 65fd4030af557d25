package com.talsabex.compose.orders

import com.talsabex.extensions.talsabexProduct
import com.pos.fragment.StoreSource

/**
 * Null when the product has no talsabexProduct.
 */
private object CurrentStateProductSortKey : (StoreSource.Product) -> Comparable<*>? {
    override fun invoke(it: StoreSource.Product): Comparable<*>? = it.talsabexProduct?.sort
}
