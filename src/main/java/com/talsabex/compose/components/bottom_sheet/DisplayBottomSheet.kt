/*
 * Opens a modal bottom sheet by adding a ComposeView to the activity's container; a LaunchedEffect
 * shows the sheet, waits until it is hidden, then removes the view and calls onClose once.
 */
package com.talsabex.compose.components.bottom_sheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shows the content in a modal bottom sheet over the activity's container. The content gets a lambda that closes the
 * sheet; once the sheet is hidden (closed, swiped or tapped outside) its view is removed and onClose runs.
 */
@OptIn(ExperimentalMaterialApi::class)
fun displayBottomSheet(
    activity: Activity,
    onClose: (() -> Unit)?,
    skipHalfExpanded: Boolean,
    content: @Composable (() -> Unit) -> Unit
) {
    // The activity must have a ViewGroup with the id container; otherwise this cast throws.
    val container = activity.findViewById<View>(R.id.container) as ViewGroup
    val view = ComposeView(activity)
    view.elevation = 52f
    view.setContent {
        TalsabexTheme {
            val scope = rememberCoroutineScope()
            // The sheet starts Hidden so that show() can animate it up.
            val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = skipHalfExpanded)
            LaunchedEffect(Unit) {
                state.show()
                // This wait starts only after show() returns, so the starting Hidden value does
                // not end it at once.
                snapshotFlow { state.currentValue }.first { it == ModalBottomSheetValue.Hidden }
                // Removal is posted rather than done inline, because this code runs inside the
                // view's own composition.
                container.post { container.removeView(view) }
                onClose?.invoke()
            }
            ModalBottomSheetLayout(
                sheetState = state,
                sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                sheetBackgroundColor = MaterialTheme.colors.surface,
                sheetContent = { content { scope.launch { state.hide() } } },
                content = {}
            )
        }
    }
    // Composition starts once the view is attached here.
    container.addView(view)
}
