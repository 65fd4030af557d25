package app.data

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import bottomsheet.compose.attachBottomSheet

/**
 * Shows [content] in a bottom sheet over this activity's content; content gets a close lambda
 * that slides the sheet out. When [isDismissible] is false the sheet can't be dragged away.
 */
fun Activity.showBottomSheet(isDismissible: Boolean = true, content: @Composable (() -> Unit) -> Unit) {
    findViewById<ViewGroup>(android.R.id.content).attachBottomSheet(
        onDismiss = null,
        isDraggable = isDismissible,
        sheetContainerColor = null,
        gradient = null,
        content = content,
    )
}
