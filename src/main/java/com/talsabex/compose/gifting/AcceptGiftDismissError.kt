/*
 * Hides the error by clearing the shared showError flag when invoked.
 */
package com.talsabex.compose.gifting

import androidx.compose.runtime.MutableState

internal class AcceptGiftDismissError(
    val showError: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showError.value = false
    }
}
