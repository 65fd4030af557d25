/*
 * Supplies two private composable lambdas with localized text: one for a button's row-scoped
 * content, and one for a body1-styled description.
 */
package app.accountdetails

import androidx.compose.runtime.Composable
import com.talsabex.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

private object AccountDetailsEditComposables {
    /**
     * The RowScope receiver matches the content slot of a button.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.global_proceed))
    }
    val textContent: @Composable () -> Unit = {
        Text(text = stringResource(R.string.loyalty_deletion_deletion_desc), style = MaterialTheme.typography.body1)
    }
}
