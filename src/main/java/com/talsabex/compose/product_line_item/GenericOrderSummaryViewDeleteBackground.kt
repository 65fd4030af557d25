/*
 * Returns the background slot for a swipeable line item. When deletion is allowed it is a
 * full-size red box with rounded corners. Otherwise it is an empty slot that draws nothing.
 */
package com.talsabex.compose.product_line_item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsabex.compose.theme.AndrewRed

// Red background revealed behind a line item while it is swiped away
internal fun genericOrderSummaryViewDeleteBackground(
    allowProductDeletion: Boolean,
): @Composable RowScope.() -> Unit = {
    if (allowProductDeletion) {
        // fillMaxSize makes the box cover the whole row it is placed in, under the 10.dp rounded
        // shape.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.AndrewRed, RoundedCornerShape(10.dp)),
        )
    }
}
