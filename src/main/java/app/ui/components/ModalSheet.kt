/*
 * Wraps mainContent in a modal bottom sheet driven by a shared nullable state: a non-null value
 * opens the sheet and is passed to modalContent, and null hides it. One effect follows the state
 * and the other follows the sheet's settled value, so a dismissal by gesture also clears the state
 * and invokes onClose when the value is a ModalWrapper.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.modal.ModalWrapper
import kotlinx.coroutines.launch
import androidx.compose.foundation.shape.RoundedCornerShape

@ExperimentalMaterialApi
@Composable
fun showModalSheet(
    modalState: MutableState<Any?>,
    modalContent: @Composable (state: Any?, close: (value: ModalBottomSheetValue) -> Unit) -> Unit,
    mainContent: @Composable () -> Unit
) {
    // Rejecting HalfExpanded, together with skipHalfExpanded, leaves Hidden and Expanded as the
    // only values the sheet can settle on, so the effects below need only handle those two.
    val state = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            when (it) {
                ModalBottomSheetValue.HalfExpanded -> false
                ModalBottomSheetValue.Hidden, ModalBottomSheetValue.Expanded -> true
            }
        }, skipHalfExpanded = true
    )

    // Show the sheet while modalState holds a value, hide it once the value is cleared.
    LaunchedEffect(modalState.value) {
        if (modalState.value != null && !state.isVisible) {
            state.show()
        } else if (modalState.value == null && state.isVisible) {
            state.hide()
        }
    }

    // When the sheet ends up hidden, notify the wrapper and clear the state.
    LaunchedEffect(state.currentValue) {
        // The non-null check keeps onClose from firing while nothing is open, such as at first
        // composition with a null state, where the sheet starts Hidden.
        if (modalState.value != null && state.currentValue == ModalBottomSheetValue.Hidden) {
            (modalState.value as? ModalWrapper)?.onClose?.invoke()
            // Clearing the value reruns the first effect, which finds the sheet already hidden and
            // does nothing.
            modalState.value = null
        }
    }

    // show and hide are suspend functions, and the close callback is called from event handlers,
    // so it needs this scope to run them.
    val scope = rememberCoroutineScope()
    // The sheet background is transparent and the Box paints the white rounded surface; because
    // padding comes before background, a 20dp strip above it stays see-through.
    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 20.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                    )
            ) {
                // Any value other than Hidden expands the sheet; closing through Hidden still ends
                // in the effect above, which clears the state.
                modalContent(modalState.value) {
                    scope.launch {
                        when (it) {
                            ModalBottomSheetValue.Hidden -> state.hide()
                            else -> state.show()
                        }
                    }
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = state,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.Black,
        content = { mainContent() }
    )
}
