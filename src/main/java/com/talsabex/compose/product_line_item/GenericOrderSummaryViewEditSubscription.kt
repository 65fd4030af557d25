/*
 * Function object that forwards each call to onEditSubscription unchanged.
 */
package com.talsabex.compose.product_line_item

internal class GenericOrderSummaryViewEditSubscription(
    private val onEditSubscription: () -> Unit,
):
    () -> Unit {
    override fun invoke() {
        onEditSubscription.invoke()
    }
}
