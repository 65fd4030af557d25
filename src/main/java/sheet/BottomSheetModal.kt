package sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/**
 * A modal bottom sheet over the screen. [content] gets a `dismiss` callback that animates the
 * sheet out and then calls [onDismissRequest], as a tap outside or Back does. With [fullHeight]
 * the sheet opens fully expanded to the screen's height; otherwise it wraps its content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetModal(
    onDismissRequest: () -> Unit,
    fullHeight: Boolean = true,
    content: @Composable (dismiss: () -> Unit) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = fullHeight)
    val scope = rememberCoroutineScope()
    val dismiss: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) onDismissRequest()
        }
    }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
    ) {
        Box(
            modifier = if (fullHeight) Modifier.fillMaxWidth().fillMaxHeight() else Modifier.fillMaxWidth(),
        ) {
            content(dismiss)
        }
    }
}
