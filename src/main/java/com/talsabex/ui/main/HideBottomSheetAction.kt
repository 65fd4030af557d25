/*
 * No-argument callback that passes ModalBottomSheetValue.Hidden to the wrapped state-change
 * function whenever it is invoked.
 */
package com.talsabex.ui.main

import androidx.compose.material.ModalBottomSheetValue

internal class HideBottomSheetAction(
    private val onStateChange: (ModalBottomSheetValue) -> Unit
) : () -> Unit {
    override fun invoke() {
        onStateChange(ModalBottomSheetValue.Hidden)
    }
}
