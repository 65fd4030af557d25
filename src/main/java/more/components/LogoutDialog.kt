/*
 * Asks the user to confirm logging out and passes the choice to one of two callbacks from the
 * caller. The confirm button calls onConfirmLogout; the cancel button and any other dismissal,
 * such as a back press or a tap outside the dialog, call onCancelLogout. The dialog keeps no
 * state, so the caller decides when it is shown and must remove it in either callback.
 */
package more.components

import com.talsabex.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.getColor

@Composable
fun LogoutDialog(
    onConfirmLogout : () -> Unit,
    onCancelLogout : () -> Unit
) {
    AlertDialog(
        onDismissRequest = onCancelLogout,
        confirmButton = {
            TextButton(onClick = onConfirmLogout) {
                Text(text = stringResource(id = R.string.logout_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onCancelLogout) {
                // Uses the platform's built-in cancel string rather than an app resource.
                Text(text = stringResource(id = android.R.string.cancel))
            }
        },
        title = {
            Text(
                text = stringResource(id = R.string.logout_message),
                modifier = Modifier.padding(bottom = 24.dp),
                color = Color.getColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
        },
        shape = RoundedCornerShape(4.dp),
    )
}
