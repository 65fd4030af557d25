/*
 * A callable action that raises the shared integer state by one each time it runs.
 */
package com.talsabex.compose.products.components.product_grid_view

import androidx.compose.runtime.MutableIntState

internal class ProductQtyControlIncrement(private val qty: MutableIntState) : () -> Unit {
    override fun invoke() {
        qty.intValue += 1
    }
}
