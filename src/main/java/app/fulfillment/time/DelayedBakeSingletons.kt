/*
 * Keeps three fixed composable lambdas as vals on one object, so each caller gets the same lambda
 * instance. They are a button label, a start-aligned title and a body text.
 */
package app.fulfillment.time

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.talsabex.R

internal object DelayedBakeSingletons {
    /**
     * The RowScope receiver means this lambda can only fill a Row-scoped slot, such as a button's
     * content.
     */
    val buttonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.view_open_hours)
        )
    }
    val titleTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.delayed_baking),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle2
        )
    }
    val bodyTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.temporarily_closed_at_noon_open_hours_later),
            style = MaterialTheme.typography.h6
        )
    }
}
