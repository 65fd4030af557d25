/*
 * Builds a callback that stores each received boolean into the apply-to-all state.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState

private fun giftingVideoApplyToAllCallback(
    applyToAll: MutableState<Boolean>,
): (Boolean) -> Unit = {
    applyToAll.value = it
}
