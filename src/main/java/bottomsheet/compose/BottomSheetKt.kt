/*
 * Two composables show a bottom sheet by attaching it to an Android view hierarchy from a one-time
 * effect, and emit no UI of their own. Each picks a parent ViewGroup, falling back to the
 * activity's container view. It then hands the content to attachBottomSheet or
 * attachModalBottomSheet, wrapped so that content receives the no-argument function supplied by
 * that call. If no parent can be found, nothing is shown.
 */
package bottomsheet.compose

import androidx.compose.ui.graphics.Color
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.findAppCompatActivity

@Composable
fun BottomSheet(
    onDismiss: (() -> Unit)? = null,
    decorView: ViewGroup? = null,
    isDraggable: Boolean = true,
    sheetContainerColor: Color? = null,
    gradient: Color? = null,
    content: @Composable (() -> Unit) -> Unit
) {
    val context = LocalContext.current
    val compatActivity = context.findAppCompatActivity()
    // Without an explicit parent, the sheet is attached to the activity's container view
    val rootView =
        decorView ?: compatActivity?.findViewById<ViewGroup>(R.id.container)

    // Keyed on Unit, this runs once when the composable enters composition. Later recompositions
    // with new arguments neither attach again nor update the sheet, because the values from the
    // first composition are captured.
    LaunchedEffect(Unit) {
        // A null rootView skips attaching without any error. This happens when no decorView is
        // passed and there is no AppCompat activity with a container view.
        rootView?.let { parent ->
            parent.attachBottomSheet(
                onDismiss,
                isDraggable,
                sheetContainerColor,
                gradient
            ) { content(it) }
        }
    }
}

@Composable
fun ModalBottomSheet(
    onDismiss: (() -> Unit)? = null,
    shape: Shape? = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
    isDraggable: Boolean = true,
    decorView: ViewGroup? = null,
    content: @Composable (() -> Unit) -> Unit
) {
    val context = LocalContext.current
    val compatActivity = context.findAppCompatActivity()
    // Without an explicit parent, the sheet is attached to the activity's container view
    val rootView =
        decorView ?: compatActivity?.findViewById<ViewGroup>(R.id.container)

    // Same once-only attach as BottomSheet, but this one passes a shape that defaults to 25 dp
    // rounded top corners, and takes no colors or gradient.
    LaunchedEffect(Unit) {
        rootView?.let { parent ->
            parent.attachModalBottomSheet(
                onDismiss,
                shape,
                isDraggable
            ) { content(it) }
        }
    }
}
