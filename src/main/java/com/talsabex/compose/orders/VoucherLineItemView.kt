/*
 * Shows a voucher row by handing name, description, image and click handling to BaseLineItemView,
 * which it wraps. When isAdded is true, it also supplies overlay content: a mostly opaque white
 * layer with a centered heading-style label read from string resources.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.talsabex.R

@Composable
fun VoucherLineItemView(
    modifier: Modifier = Modifier,
    name: String?,
    image: String?,
    description: String,
    isAdded: Boolean,
    onClick: () -> Unit
) {
    BaseLineItemView(
        modifier = modifier,
        title = name,
        subtitle = description,
        image = image,
        overlayContent = {
            if (isAdded) {
                // Fills the overlay slot, and 0.8 alpha white fades the item beneath while leaving
                // it faintly visible.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White.copy(alpha = 0.8f)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.in_your_bag),
                        style = MaterialTheme.typography.h6
                    )
                }
            }
        },
        onClick = onClick
    )
}
