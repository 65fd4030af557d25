/*
 * Removes a recipient by id through the view model, then animates the recipient list to the item
 * just before the removed one.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

private class RemoveRecipientWithScroll(
  private val viewModel: GiftingViewModel,
  private val scope: CoroutineScope,
  private val recipients: MutableState<List<GiftingRecipient>>,
  private val recipientScrollState: LazyListState
) : (String) -> Unit {
  override fun invoke(id: String) {
    // The index is looked up before the removal call, so it reflects the list before the recipient
    // was removed.
    val removingIndex = recipients.value
      .indexOfFirst { recipient -> recipient.id == id }
    viewModel.removeRecipient(id)
    scope.launch {
      // max keeps the target at 0 or above. Removing index 3 scrolls to 2, while index 0 or an id
      // that is not found (-1) scrolls to 0.
      recipientScrollState.animateScrollToItem(
        max(removingIndex - 1, 0),
        -100
      )
    }
  }
}
