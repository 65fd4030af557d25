/*
 * Reacts to swipe-dismiss changes for one line item. A swipe to the start posts onRemove with the
 * item's id to the main looper after 200 ms.
 */
package com.talsabex.compose.product_line_item

import android.os.Handler
import android.os.Looper
import androidx.compose.material.DismissValue

internal class GenericOrderSummaryViewDismiss(
    private val onRemove: (String) -> Unit,
    private val reviewItem: ProductLineItem,
):
    (DismissValue)-> Boolean {
    override fun invoke(it: DismissValue): Boolean {
        if (it == DismissValue.DismissedToStart) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    onRemove.invoke(reviewItem.id)
                },
                200,
            )
        }
        // Every value is accepted, including swipes that cause no removal.
        return true
    }
}
