package app.modal

import androidx.compose.runtime.Composable

/**
 * A no-op implementation of ModalHost.
 */
class NoOpModalHost : ModalHost {
    /**
     * Discards every request, so nothing is shown and onClose is never invoked.
     */
    override fun setContent(onClose: (() -> Unit)?, content: @Composable (update: (Any?) -> Unit) -> Unit) {
        // No-op: modal content is ignored
    }
}
