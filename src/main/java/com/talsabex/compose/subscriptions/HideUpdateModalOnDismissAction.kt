/*
 * Same as HideUpdateModalAction: each call asks the update callback to set the sheet Hidden.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.material.ModalBottomSheetValue

internal class HideUpdateModalOnDismissAction(
    private val updateModal: (ModalBottomSheetValue) -> Unit
) : () -> Unit {
    override fun invoke() {
        updateModal(ModalBottomSheetValue.Hidden)
    }
}
