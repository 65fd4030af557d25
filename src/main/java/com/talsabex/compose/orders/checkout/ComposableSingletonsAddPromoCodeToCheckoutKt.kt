/*
 * Keeps composable content blocks as properties of one object, so each lambda is created once and
 * reused. Two need a RowScope receiver, which fits row-shaped slots; the others render a heading
 * and a body line.
 */
package com.talsabex.compose.orders.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R

@Suppress("ObjectPropertyName")
object ComposableSingletonsAddPromoCodeToCheckoutKt {
    /**
     * Label content for a row slot, read from the ok string.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.ok))
    }

    /**
     * Chevron icon, 34dp square, tinted with the theme's primary color and labelled with the close
     * string for accessibility.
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

    internal val lambda_3: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.uh_oh),
            style = MaterialTheme.typography.h5
        )
    }

    /**
     * Start-aligned subtitle1 text, smaller than the h5 heading from lambda_3.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.this_promotion_not_redeemable),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
