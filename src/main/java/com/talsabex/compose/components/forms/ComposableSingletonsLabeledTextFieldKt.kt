/*
 * Holds one shared composable lambda that shows a LabeledTextField with fixed label, value and
 * placeholder text and a change handler that does nothing.
 */
package com.talsabex.compose.components.forms

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

/**
 * A new FocusRequester is created on each composition because it is not remembered, and edits are
 * dropped, so the field keeps showing the same value.
 */
internal val labeledLambda1: @Composable () -> Unit = {
    LabeledTextField(
        label = "Testing",
        value = "Testing",
        placeholder = "Teseting",
        focusRequester = FocusRequester(),
        onValueChange = {},
    )
}
