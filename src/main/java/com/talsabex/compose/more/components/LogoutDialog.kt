/*
 * Shows a Material alert dialog for confirming or cancelling logout and passes each choice to the
 * matching callback.
 */
package com.talsabex.compose.more.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun LogoutDialog(
  onConfirmLogout: () -> Unit,
  onCancelLogout: () -> Unit) {
  val buttonShape = RoundedCornerShape(4.dp)

  // Tapping outside or pressing back calls onCancelLogout, the same as the dismiss button; the
  // dialog keeps no state, so the caller decides when to stop showing it.
  AlertDialog(
    shape = buttonShape,
    onDismissRequest = onCancelLogout,
    confirmButton = {
      TextButton(
        content = { },
        onClick = onConfirmLogout)
    },
    dismissButton = {
      TextButton(
        content = { },
        onClick = onCancelLogout)
    },
    title = { },
    text = null)
}
