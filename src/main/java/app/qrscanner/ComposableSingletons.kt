/*
 * Keeps two composable lambdas as shared single instances: a button row body that shows the ok
 * string, and a label that shows the qr_label string in the app's label style.
 */
package app.qrscanner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import theme.appTypography

object ComposableSingletons {
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }
    val labelContent: @Composable () -> Unit = {
        Text(
            stringResource(R.string.qr_label),
            style = MaterialTheme.appTypography.labelStyle,
        )
    }
}
