/*
 * Holds three fixed composable Text lambdas: one RowScope content for a row slot, plus a title
 * text and a body text. Each reads its string resource when composed, and as object vals they are
 * the same instances on every use.
 */
package com.talsabex.compose.gifting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.talsabex.R

object `ComposableSingletons$AcceptGiftScreenKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok)
        )
    }

    /**
     * Uses the theme's h5 style, so it follows whatever MaterialTheme is in effect.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.uh_oh),
            style = MaterialTheme.typography.h5
        )
    }

    /**
     * Start alignment follows layout direction, so it flips in right-to-left locales.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.something_went_wrong),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
