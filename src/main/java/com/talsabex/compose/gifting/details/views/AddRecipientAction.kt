/*
 * Adds a picked recipient through the view model, clears the contact search text, then starts a
 * coroutine that animates the recipient list toward its end.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AddRecipientAction(
  private val viewModel: GiftingViewModel,
  private val scope: CoroutineScope,
  private val contactQueryText: MutableState<String>,
  private val recipientScrollState: LazyListState,
  private val recipients: MutableState<List<GiftingRecipient>>
) : (GiftingRecipient) -> Unit {
  override fun invoke(it: GiftingRecipient) {
    viewModel.addRecipient(it)
    contactQueryText.value = ""
    // Scroll to the last recipient in the list
    scope.launch {
      // recipients.value is read only when the coroutine runs, so the index is taken from the list
      // as it is at that moment, and an empty list gives -1.
      recipientScrollState.animateScrollToItem(recipients.value.lastIndex, -100)
    }
  }
}
