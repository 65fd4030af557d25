/*
 * Supplies a minus icon for the quantity control, drawn inside a thin circular outline in the
 * theme's surface color; a null description leaves it unlabelled for accessibility.
 */
package com.talsabex.compose.products.components.product_grid_view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R

/**
 * The border comes before the padding and size, so the 1 dp circle encloses 8 dp of padding around
 * a 12 dp glyph, which makes a 28 dp ring.
 */
internal val ProductQtyControlMinusIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_minus_rounded),
        contentDescription = null,
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.surface,
                shape = CircleShape
            )
            .padding(8.dp)
            .size(12.dp)
    )
}
