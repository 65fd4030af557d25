package app.ui.components

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.talsabex.compose.components.ComposableAlert

/** Shows [content] in a new alert dialog; its argument dismisses the dialog. */
fun ClassicAlertContainer.Companion.show(
    fragmentManager: FragmentManager,
    content: @Composable (dismiss: () -> Unit) -> Unit,
): ClassicAlertContainer = ClassicAlertContainer().also { dialog ->
    dialog.content = object : ComposableAlert {
        @Composable
        override fun content(dismiss: () -> Unit) = content(dismiss)
    }
    dialog.show(fragmentManager, "ClassicAlertContainer")
}
