/*
 * Callback that sets the add-contacts mode state to CUSTOM; calling it when the mode is already
 * CUSTOM changes nothing.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState

private class SwitchToCustomModeAction(
  private val mode: MutableState<GiftingAddContactsMode>
) : () -> Unit {
  override fun invoke() {
    mode.value = GiftingAddContactsMode.CUSTOM
  }
}
