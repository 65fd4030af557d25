/*
 * Removal callback that passes the recipient object to the view model's removeRecipient, with no
 * scrolling or local state change.
 */
package com.talsabex.compose.gifting.details.views

import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingRecipient

private class RemoveRecipientHandler(
  private val viewModel: GiftingViewModel
): (GiftingRecipient) -> Unit {
  override fun invoke(it: GiftingRecipient) {
    viewModel.removeRecipient(it)
  }
}
