package bottomsheet.compose

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.providers.ProvideViewModels
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Adds a bottom sheet over this view group. The sheet slides in at once; content gets a close
 * lambda that slides it out. Once hidden (closed, swiped or tapped outside) the sheet's view is
 * removed and onDismiss runs. The back key hides it too. A gradient colour fades from the top into the container colour.
 */
fun ViewGroup.attachBottomSheet(
    onDismiss: (() -> Unit)?,
    isDraggable: Boolean,
    sheetContainerColor: Color?,
    gradient: Color?,
    content: @Composable (() -> Unit) -> Unit
) {
    attachSheet(onDismiss, RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp), isDraggable, sheetContainerColor, gradient, content)
}

/** As [attachBottomSheet] with the given sheet shape (square corners when null). */
fun ViewGroup.attachModalBottomSheet(
    onDismiss: (() -> Unit)?,
    shape: Shape?,
    isDraggable: Boolean,
    content: @Composable (() -> Unit) -> Unit
) {
    attachSheet(onDismiss, shape ?: RectangleShape, isDraggable, null, null, content)
}

@OptIn(ExperimentalMaterialApi::class)
private fun ViewGroup.attachSheet(
    onDismiss: (() -> Unit)?,
    shape: Shape,
    isDraggable: Boolean,
    sheetContainerColor: Color?,
    gradient: Color?,
    content: @Composable (() -> Unit) -> Unit
) {
    val parent = this
    val view = ComposeView(context)
    // Drawn above the screen's other children.
    view.elevation = 52f
    view.setContent {
        val scope = rememberCoroutineScope()
        val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val containerColor = sheetContainerColor ?: MaterialTheme.colors.surface
        // The back key hides the open sheet, as a modal sheet's does, instead of leaving it over the screens behind.
        BackHandler(enabled = state.isVisible) { scope.launch { state.hide() } }
        LaunchedEffect(Unit) {
            state.show()
            // Once shown, wait for the sheet to be hidden again, whatever hid it.
            snapshotFlow { state.currentValue }.first { it == ModalBottomSheetValue.Hidden }
            parent.post { parent.removeView(view) }
            onDismiss?.invoke()
        }
        ModalBottomSheetLayout(
            sheetState = state,
            sheetShape = shape,
            sheetGesturesEnabled = isDraggable,
            sheetBackgroundColor = containerColor,
            sheetContent = {
                val background = if (gradient != null) {
                    Modifier.background(Brush.verticalGradient(listOf(gradient, containerColor)))
                } else {
                    Modifier
                }
                Box(modifier = background.fillMaxWidth()) {
                    // The sheet's view models are its own (cleared with it), as the full-screen sheets' are: a customizer
                    // opened for another product starts from that product, not from the last sheet's.
                    ProvideViewModels {
                        content { scope.launch { state.hide() } }
                    }
                }
            },
            content = {}
        )
    }
    addView(view)
}
