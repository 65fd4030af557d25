package app.compose.sheet

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import bottomsheet.compose.attachBottomSheet

/**
 * Shows [content] in a draggable bottom sheet over this activity's content; content gets a close
 * lambda that slides the sheet out. [onDismiss] runs once the sheet is gone.
 */
fun Activity.showBottomSheet(onDismiss: (() -> Unit)? = null, content: @Composable (() -> Unit) -> Unit) {
    findViewById<ViewGroup>(android.R.id.content).attachBottomSheet(
        onDismiss = onDismiss,
        isDraggable = true,
        sheetContainerColor = null,
        gradient = null,
        content = content,
    )
}

/** As [showBottomSheet] with the sheet's container colour and gradient and its dragging given. */
fun Activity.showStyledBottomSheet(
    onDismiss: (() -> Unit)?,
    isDraggable: Boolean,
    sheetContainerColor: Color?,
    gradient: Color?,
    content: @Composable (() -> Unit) -> Unit,
) {
    findViewById<ViewGroup>(android.R.id.content).attachBottomSheet(onDismiss, isDraggable, sheetContainerColor, gradient, content)
}
