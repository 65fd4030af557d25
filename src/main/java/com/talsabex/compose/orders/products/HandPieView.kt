/*
 * Draws a flowing grid of hand pie slots, one per maxSelection, with at most six per row. Each
 * slot shows the filled hand pie image when an option exists at its index, and a placeholder
 * otherwise. Selections therefore fill slots in list order.
 */
package com.talsabex.compose.orders.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.ui.main.order.cart.SelectedOption

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HandPieView(
    modifier: Modifier = Modifier,
    maxSelection: Int? = null,
    selectedOptions: List<SelectedOption>? = null
) {
    // More than four slots shrink each image to 55dp, so a count of 6 gives 55dp and a count of 4
    // gives 60dp.
    val size = if ((maxSelection ?: 0) > 4) 55.dp else 60.dp
    FlowRow(modifier = modifier, maxItemsInEachRow = 6) {
        // A null or non-positive count draws no slots.
        repeat(maxSelection ?: 0) { index ->
            // Items past the first row get spacing above them
            val modifier = Modifier
                .padding(
                    top = if (index >= 6) 10.dp else 0.dp
                )
                .size(size)
            // If the list is shorter than the count, or null, the remaining slots get
            // placeholders. Options beyond maxSelection are never shown.
            val option = selectedOptions?.getOrNull(index)
            option?.let {
                Image(painter = painterResource(R.drawable.img_handpie), contentDescription = null, modifier = modifier)
            } ?: run {
                Image(painter = painterResource(R.drawable.ic_hand_pie_placeholder), contentDescription = null, modifier = modifier)
            }
        }
    }
}
