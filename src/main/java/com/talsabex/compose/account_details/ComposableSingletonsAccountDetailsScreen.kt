/*
 * Keeps composable lambdas that each draw one string resource as Text, for use as slot content in
 * a row, a heading slot or an animated-visibility block. Being vars in a singleton object, they
 * are one shared instance for every caller until reassigned.
 */
package com.talsabex.compose.account_details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R

object `ComposableSingletons$AccountDetailsScreenKt` {

    internal var lambda_1 : @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }

    internal var lambda_2 : @Composable () -> Unit = {
        Text(stringResource(R.string.uh_oh), style = MaterialTheme.typography.h5)
    }

    /**
     * Spans the full width with only a 2 dp top gap, centered, in the theme's onSurface color and
     * subtitle2 style.
     */
    internal var lambda_3 : @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.account_details_birthday_change), modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp), color = MaterialTheme.colors.onSurface, textAlign = TextAlign.Center, style = MaterialTheme.typography.subtitle2)
    }
}
