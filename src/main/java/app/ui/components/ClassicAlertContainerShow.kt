package app.ui.components

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.talsabex.compose.components.ComposableAlert

/** Shows [content] in a new alert dialog; its argument dismisses the dialog, then
 * [onDismiss] runs. */
fun ClassicAlertContainer.Companion.show(
    fragmentManager: FragmentManager,
    onDismiss: () -> Unit = {},
    content: @Composable (dismiss: () -> Unit) -> Unit,
): ClassicAlertContainer = ClassicAlertContainer().also { dialog ->
    dialog.content = object : ComposableAlert {
        @Composable
        override fun content(dismiss: () -> Unit) = content(dismiss)
    }
    dialog.onDismissAction = onDismiss
    dialog.show(fragmentManager, "ClassicAlertContainer")
}
