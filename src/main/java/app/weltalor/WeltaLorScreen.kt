/*
 * Shows the given content in a full-screen sheet on the AppCompat activity found from the current
 * context, and draws nothing where it is called.
 */
package app.weltalor

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.talsabex.util.extensions.findAppCompatActivity

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun WeltaLorScreen(
    sheetState: SheetState = defaultSheetState(),
    animate: Boolean = false,
    content: @Composable (onClose: () -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // The Unit key runs this once per entry into composition. If no activity is found, nothing is
    // shown.
    LaunchedEffect(Unit) {
        context.findAppCompatActivity()?.let { activity ->
            activity.showFullScreenSheet(
                content = { onClose -> content(onClose) }
            )
        }
    }
}
