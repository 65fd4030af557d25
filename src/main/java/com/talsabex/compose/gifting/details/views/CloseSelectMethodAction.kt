/*
 * Callback with no arguments that sets the shared selectMethod flag to false; further calls leave
 * it false.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState

private class CloseSelectMethodAction(
  private val selectMethod: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    selectMethod.value = false
  }
}
