/*
 * Pairs an optional close callback with content taking an update callback.
 */
package app.modal

import androidx.compose.runtime.Composable

data class ModalWrapper(
    val onClose: (() -> Unit)?,
    val content: @Composable (update: (Any?) -> Unit) -> Unit
)
