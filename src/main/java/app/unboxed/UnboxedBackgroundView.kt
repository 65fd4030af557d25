package app.unboxed

import androidx.compose.runtime.Composable
import com.talsabex.compose.unwrapped.model.UnboxedBackground

/**
 * The background of an unboxed section: its image, else its color, else backgroundDark.
 */
@Composable
fun UnboxedBackgroundView(unboxedBackground: UnboxedBackground?) {
    UnboxedFlowSingletons.backgroundContent(unboxedBackground)
}
