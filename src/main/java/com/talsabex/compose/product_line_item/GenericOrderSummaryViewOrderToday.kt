/*
 * Function object that forwards each call to onOrderToday unchanged.
 */
package com.talsabex.compose.product_line_item

internal class GenericOrderSummaryViewOrderToday(
    private val onOrderToday: () -> Unit,
):
    () -> Unit {
    override fun invoke() {
        onOrderToday.invoke()
    }
}
