package app.weltalor

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.talsabex.util.extensions.findAppCompatActivity
import theme.defaultSheetState

@Composable
fun WeltaLorScreen(
    sheetState: SheetState = defaultSheetState(),
    animate: Boolean = false,
    content: @Composable (onClose: () -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on Unit, so the sheet opens once per entry into composition. Later recompositions with
    // new arguments do not reopen it.
    LaunchedEffect(Unit) {
        // Nothing is shown when no AppCompatActivity is found.
        findAppCompatActivity(context)?.let { activity ->
            activity.showFullScreenSheet(
                sheetState = sheetState,
                animate = animate,
                content = { onClose -> content(onClose) }
            )
        }
    }
}
