package com.talsabex.compose.orders

import com.talsabex.extensions.talsabexProduct
import com.pos.fragment.StoreSource

/**
 * Name key; null when the product has no talsabexProduct.
 */
private object CurrentStateProductNameKey : (StoreSource.Product) -> Comparable<*>? {
    override fun invoke(it: StoreSource.Product): Comparable<*>? = it.talsabexProduct?.name
}
