/*
 * Hosts the place-in-line binding layout in Compose and passes the item's state to placeInLineView
 * each time the block runs.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.databinding.NewReceiptPlaceInLineItemBinding
import com.talsabex.ui.main.receipt.PlaceInLine

@Composable
fun PlaceInLineItemView(
    item: PlaceInLine
) {
    AndroidViewBinding(NewReceiptPlaceInLineItemBinding::inflate) {
        placeInLineView.setupState(item.state)
    }
}
