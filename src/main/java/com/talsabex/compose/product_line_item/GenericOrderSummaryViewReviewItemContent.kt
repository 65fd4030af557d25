/*
 * Builds the content slot for one line-item row. The item's product, modifiers, formatted prices
 * and quantity go to ProductLineItemView, and the openBox and showCheck flags pass through as
 * given.
 */
package com.talsabex.compose.product_line_item

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.talsabex.compose.subscriptions.ProductLineItemView
import java.util.Date

internal fun genericOrderSummaryViewReviewItemContent(
    reviewItem: ProductLineItem,
    onEdit: ((id: String, index: Int) -> Unit)?,
    pausedUntil: Date?,
    openBox: Boolean,
    showCheck: Boolean,
    index: Int,
): @Composable RowScope.() -> Unit = {
    ProductLineItemView(
        itemId = reviewItem.id,
        product = reviewItem.product,
        selectedModifierList = reviewItem.selectedModifierList,
        price = reviewItem.priceFormatted,
        totalWithoutDiscount = reviewItem.priceWithoutDiscountsFormatted,
        quantity = reviewItem.quantity,
        openBox = openBox,
        showCheck = showCheck,
        onEdit = if (onEdit == null || pausedUntil != null) null else {
            // The edit action is offered only when an onEdit callback exists and pausedUntil is
            // null, so a paused subscription hides it. The row index is bound here so the callback
            // can report it.
            GenericOrderSummaryViewEditItem(onEdit, reviewItem, index)
        },
    )
}
