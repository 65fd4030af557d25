/*
 * Stateless singleton callback that takes a string and does nothing with it.
 */
package com.talsabex.compose.product_line_item

internal object GenericOrderSummaryViewStringNoOp:
    (String)->Unit {
    override fun invoke(value: String) {
    }
}
