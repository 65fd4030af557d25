/*
 * Turns a string callback into a call to onEdit with the bound item's id and list index. The
 * incoming string is ignored.
 */
package com.talsabex.compose.product_line_item

internal class GenericOrderSummaryViewEditItem(
    private val onEdit: ((id: String, index: Int) -> Unit),
    private val reviewItem: ProductLineItem,
    private val index: Int,
):
    (String)-> Unit {
    override fun invoke(value: String) {
        onEdit.invoke(reviewItem.id, index)
    }
}
