/*
 * Keeps a single composable chevron icon in an object, so the same lambda instance is reused
 * wherever it is referenced rather than rebuilt.
 */
package com.talsabex.compose.orders.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R

@Suppress("ObjectPropertyName")
object ComposableSingletonsAddPromoOrQRKt {
    /**
     * Matches lambda_1 in ComposableSingletonsAddPromoCodeToCheckoutKt: a 34dp chevron tinted to
     * the primary color with the close label. Each object keeps its own instance.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_left_black_24dp),
            contentDescription = stringResource(id = R.string.close),
            modifier = Modifier
                .size(34.dp),
            colorFilter = ColorFilter.tint(color = MaterialTheme.colors.primary)
        )
    }
}
