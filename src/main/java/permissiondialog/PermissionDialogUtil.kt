/*
 * Shows a permission prompt as a Compose overlay inside the activity's container view.
 * showPermissionDialog finds that container, addContentToView wraps a Dialog in a ComposeView and
 * attaches it, and PermissionDialogScreen draws the content and reports button taps through
 * callbacks. Each way out (dismiss request, confirm or close) removes the hosting ComposeView from
 * its parent, so the overlay lasts only until one of them fires.
 */
package permissiondialog

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.compose.dialog.Dialog
import app.ui.components.PrimaryButton
import theme.Grey10
import java.util.Locale
import com.talsabex.R

/**
 * Holds no state of its own: both buttons only forward to the caller's callbacks, which decide
 * what closing means.
 */
@Composable
fun PermissionDialogScreen(
    title: String,
    body: String,
    iconRes: Int?,
    positiveText: String,
    onPositive: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is skipped when iconRes is null, but the callers here always pass a resource
        // id.
        iconRes?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
        }
        Text(
            text = title,
            modifier = Modifier.padding(10.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )
        Text(
            text = body,
            modifier = Modifier.padding(vertical = 20.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1,
        )

        // The label is uppercased with the default locale's rules, so "allow" shows as "ALLOW".
        PrimaryButton(
            text = positiveText.uppercase(Locale.getDefault()),
            modifier = Modifier.padding(vertical = 10.dp),
        ) {
            onPositive()
        }

        // The dismiss button has only a close icon and no text, stretched to the full width.
        TextButton(
            onClick = { onDismiss() },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.textButtonColors(contentColor = Color.Grey10),
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

private fun addContentToView(
    parent: ViewGroup,
    title: String,
    body: String,
    @DrawableRes iconRes: Int,
    positiveText: String,
    onRequestPermission: () -> Unit,
) {
    val context = parent.context
    // Being clickable makes the overlay take taps itself instead of letting them reach views under
    // it, and the elevation draws it above siblings with lower elevation.
    val view = ComposeView(context, null, 0).apply {
        elevation = 52f
        isClickable = true

        setContent {
            // The dialog removes its own host view from the parent when it closes
            Dialog(onDismissRequest = {
                parent.removeView(this)
            }) {
                PermissionDialogScreen(
                    title,
                    body,
                    iconRes,
                    positiveText,
                    onPositive = {
                        parent.removeView(this)
                        onRequestPermission.invoke()
                    },
                    onDismiss = { parent.removeView(this) },
                )
            }
        }
    }
    // Adding the view last puts it after the container's existing children.
    parent.addView(view)
}

fun Fragment.showPermissionDialog(
    title: String,
    body: String,
    @DrawableRes iconRes: Int,
    positiveText: String,
    onRequestPermission: () -> Unit,
) {
    // requireActivity throws if the fragment is not attached, and the cast throws if the container
    // id is not found.
    val mountView = requireActivity().findViewById<View>(R.id.ZEPHYR_CONTAINER_VIEW) as ViewGroup
    addContentToView(
        parent = mountView,
        title = title,
        body = body,
        iconRes = iconRes,
        positiveText = positiveText,
        onRequestPermission = onRequestPermission,
    )
}
