/*
 * Wraps a bottom-sheet state setter as a no-argument callback that always sets Hidden.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.material.ModalBottomSheetValue

private class CreateSubscriptionDismissLambda(
    private val updateModal: (ModalBottomSheetValue) -> Unit
) : () -> Unit {
    override fun invoke() = updateModal(
        ModalBottomSheetValue.Hidden
    )
}
