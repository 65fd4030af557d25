/*
 * Text-change callback that writes each new query string straight into the shared contactQueryText
 * state.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState

private class ContactQueryChangeHandler(
  private val contactQueryText: MutableState<String>
) : (String) -> Unit {
  override fun invoke(text: String) {
    contactQueryText.value = text
  }
}
