package app.modal

import androidx.compose.runtime.Composable

/** Shows content in a modal sheet; onClose runs when the sheet is dismissed. */
interface ModalHost {
    fun setContent(onClose: (() -> Unit)?, content: @Composable (update: (Any?) -> Unit) -> Unit)
}
