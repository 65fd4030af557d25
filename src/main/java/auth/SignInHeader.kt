/*
 * Draws a full-width row holding only a close icon button at its start. The tap goes straight to
 * the caller's onDismiss, and the icon takes its tint from the Material theme's onBackground
 * colour.
 */
package auth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talsabex.R

/**
 * The fixed top of the sign-in flow: a close button that ends the flow through [onDismiss].
 */
@Composable
fun SignInHeader(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onDismiss) {
            // The content description comes from the close string, so screen readers announce the
            // button's purpose.
            Icon(
                Icons.Filled.Close,
                contentDescription = stringResource(R.string.close),
                tint = MaterialTheme.colors.onBackground,
            )
        }
    }
}
