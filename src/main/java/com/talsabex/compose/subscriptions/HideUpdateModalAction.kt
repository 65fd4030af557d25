/*
 * Hides a bottom sheet by passing the Hidden state to the supplied update callback.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.material.ModalBottomSheetValue

internal class HideUpdateModalAction(
    private val updateModal: (ModalBottomSheetValue) -> Unit
) : () -> Unit {
    override fun invoke() {
        updateModal(ModalBottomSheetValue.Hidden)
    }
}
