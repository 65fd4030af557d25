/*
 * Shows a permission prompt as a Compose overlay added inside the host activity's container view,
 * not as a separate window. displayPermissionDialog looks up that container and hands its
 * arguments to addContentToView. addContentToView builds a ComposeView, wraps
 * PermissionDialogScreen in Dialog and adds the view to the container. The positive and dismiss
 * buttons both call removeView on the container, and the positive path removes the overlay before
 * it runs the permission callback. PermissionDialogScreen keeps no state and draws everything from
 * its parameters.
 */
package com.talsabex.compose.components.activity_dialog

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.talsabex.R
import com.talsabex.compose.components.Dialog
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.theme.AndrewGray
import java.util.Locale

/**
 * Needs the fragment to be attached, because requireActivity throws if it is not, and needs the
 * activity layout to hold a ViewGroup with the id R.id.container.
 */
fun Fragment.displayPermissionDialog(
    title: String,
    body: String,
    icon: Int,
    positiveText: String,
    onRequestPermission: () -> Unit
) {
    requireActivity().findViewById<ViewGroup>(R.id.container).addContentToView(
        title = title,
        body = body,
        icon = icon,
        positiveText = positiveText,
        onRequestPermission = onRequestPermission
    )
}

private fun ViewGroup.addContentToView(
    title: String,
    body: String,
    icon: Int,
    positiveText: String,
    onRequestPermission: () -> Unit
) {
    // Keeps the container under its own name, because inside apply the receiver `this` is the
    // ComposeView.
    val viewGroup = this@addContentToView
    val view = ComposeView(context).apply {
        // The high elevation draws the overlay above sibling views with lower elevation. Setting
        // isClickable makes the overlay take touches, so they do not reach the views underneath.
        elevation = 52f
        isClickable = true
        setContent {
            Dialog(
                onDismissRequest = { viewGroup.removeView(this) }
            ) {
                PermissionDialogScreen(
                    title = title,
                    body = body,
                    icon = icon,
                    positiveText = positiveText,
                    onPositive = {
                        viewGroup.removeView(this)
                        onRequestPermission()
                    },
                    onDismiss = {
                        viewGroup.removeView(this)
                    }
                )
            }
        }
    }
    // A child added last is also drawn last among siblings of equal elevation.
    addView(view)
}

@Composable
fun PermissionDialogScreen(
    title: String,
    body: String,
    icon: Int?,
    positiveText: String,
    onPositive: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .padding(all = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is nullable here, but displayPermissionDialog always passes an Int. A null icon
        // just leaves out the image. The null contentDescription marks the image as decorative.
        if (icon != null) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }

        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )

        Text(
            text = body,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 20.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2
        )

        // Uppercases the label with the device locale, so "allow" becomes "ALLOW". The result
        // follows that locale's casing rules.
        PrimaryButton(
            text = positiveText.uppercase(Locale.getDefault()),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
            onClick = onPositive
        )

        // fillMaxWidth makes the dismiss button's touch area span the whole dialog width.
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.textButtonColors(
                contentColor = Color.AndrewGray
            )
        ) {
            Text(
                text = PROFILE_ZEDITOR_DISCARD_VIEW_CANCEL_BUTTON,
                textAlign = TextAlign.Center
            )
        }
    }
}
