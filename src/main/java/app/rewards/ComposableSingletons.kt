/*
 * Holds one shared composable lambda for a BoxScope. It draws the localized REDEEMED label in the
 * subtitle style with the secondary accent colour, centred vertically against the box's end edge.
 */
package app.rewards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import theme.accentSecondary
import theme.appTypography

internal object ComposableSingletons {
    /**
     * As a property of an object, this lambda is created once and reused by every caller.
     */
    val voucherListLambda: @Composable BoxScope.() -> Unit = {
        val modifier: Modifier = Modifier.align(Alignment.CenterEnd)
        Text(
          text = stringResource(R.string.REDEEMED),
          modifier = modifier,
          style = MaterialTheme.appTypography.subtitle1.copy(color = Color.accentSecondary),
        )
    }
}
