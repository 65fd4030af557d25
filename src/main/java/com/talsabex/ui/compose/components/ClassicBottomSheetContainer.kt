/*
 * Shows caller-supplied Compose content in a dialog fragment styled as a bottom sheet. The
 * companion's show wraps the lambda as a ComposableBottomSheet and commits it in a transaction.
 * onCreateView renders that content in a ComposeView under the app theme, passing a dismiss that
 * closes the dialog and then calls didDismiss.
 */
package com.talsabex.ui.compose.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talsabex.R
import com.talsabex.ui.compose.theme.TalsabexTheme

/**
 * A container for ComposableBottomSheet, implemented as a DialogFragment.
 */
class ClassicBottomSheetContainer: DialogFragment() {
    /**
     * Must be set before the view is created; onCreate dismisses the dialog when it is still
     * unset.
     */
    lateinit var content: ComposableBottomSheet
    /**
     * Runs only when the content calls its dismiss callback, not when the dialog closes some other
     * way.
     */
    var didDismiss: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // Restored by the system without its content: the sheet closes instead of crashing.
        if (!this::content.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.classic_bottom_sheet_container, container, false)
        view.findViewById<ComposeView>(R.id.composeView).setContent {
            TalsabexTheme {
                content.content {
                    dismiss()
                    didDismiss()
                }
            }
        }
        return view
    }

    companion object {
        fun show(fragmentManager: FragmentManager, content: @Composable (dismiss: () -> Unit) -> Unit, dismiss: () -> Unit = {}) {
            val ft = fragmentManager.beginTransaction()
            // A sheet already shown under the same tag is removed in this transaction, so the new
            // sheet replaces it.
            val prev = fragmentManager.findFragmentByTag("ClassicBottomSheetContainer")
            prev?.let {
                ft.remove(it)
            }

            // The back stack entry lets back navigation pop this transaction and remove the sheet.
            ft.addToBackStack(null)

            ClassicBottomSheetContainer().also {
                it.didDismiss = dismiss
                it.content = object : ComposableBottomSheet {
                    @Composable
                    override fun content(dismiss: () -> Unit) = content(dismiss)
                }
            }.show(ft, "ClassicBottomSheetContainer")
        }
    }
}
