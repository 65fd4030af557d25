/*
 * Renders the view model's modal state through ModalSheet, calling the wrapper's content with the
 * sheet's update callback.
 */
package app.modal

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.components.ModalSheet

@Composable
fun ModalScreen(viewModel: ModalViewModel) {
    val state = viewModel.contentState
    ModalSheet(
        state,
        { modalWrapper: ModalWrapper?, update: (Any?) -> Unit ->
            if (modalWrapper != null) {
                modalWrapper.content(update)
            } else {
                // A null wrapper shows empty text instead.
                Text("")
            }
        },
        { Text("") }
    )
}
