/*
 * A TextToolbar that never shows anything: it always reports itself hidden and ignores show and
 * hide requests, so text fields using it get no copy, paste, cut or select-all popup.
 */
package app.forms

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

object HiddenTextToolbar : TextToolbar {
    override val status: TextToolbarStatus = TextToolbarStatus.Hidden

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        // do nothing
    }

    override fun hide() {
        // do nothing
    }
}
