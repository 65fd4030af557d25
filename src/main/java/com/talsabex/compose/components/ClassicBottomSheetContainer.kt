/*
 * Shows caller-supplied Compose content inside a dialog fragment styled as a bottom sheet. show()
 * builds one fragment transaction that removes any sheet already shown under the shared tag,
 * stores the callbacks on a new instance and shows it. onCreate applies the style, then
 * onCreateView inflates the layout and renders the content inside TalsabexTheme.
 */
package com.talsabex.compose.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme

class ClassicBottomSheetContainer: DialogFragment() {
    /**
     * show() assigns it before the sheet is shown; a sheet that the system restores without it closes.
     */
    lateinit var content: ComposableBottomSheet
    /**
     * Runs only when the content calls its dismiss lambda; this class calls it on no other close
     * path.
     */
    var didDismiss: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before the dialog is built, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        if (!this::content.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.classic_bottom_sheet_container, container, false)
        view.findViewById<ComposeView>(R.id.composeView).setContent {
            TalsabexTheme {
                // dismiss() runs first, so didDismiss sees a sheet that is already closing.
                content.content(dismiss = { dismiss(); didDismiss() })
            }
        }
        return view
    }

    companion object {
        fun show(fragmentManager: FragmentManager, content: @Composable (dismiss: () -> Unit) -> Unit, dismiss: () -> Unit = {}) {
            val transaction = fragmentManager.beginTransaction()
            // This tag must match the one passed to show() below, so a second sheet replaces the
            // first.
            val previouslyShown = fragmentManager.findFragmentByTag("ClassicBottomSheetContainer")
            if (previouslyShown != null) {
                transaction.remove(previouslyShown)
            }
            transaction.addToBackStack(null)
            val alert = ClassicBottomSheetContainer()
            alert.didDismiss = dismiss
            // Wraps the lambda so the field keeps a single interface type.
            alert.content = object: ComposableBottomSheet {
                @Composable
                override fun content(dismiss: () -> Unit) {
                    content.invoke(dismiss)
                }
            }
            alert.show(transaction, "ClassicBottomSheetContainer")
        }
    }
}
