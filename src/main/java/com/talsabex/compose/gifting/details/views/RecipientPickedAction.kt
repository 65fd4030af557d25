/*
 * Handles picking a recipient: it switches the mode back to CONTACTS, adds the recipient through
 * the view model, clears the query text, and then animates the recipient list toward its last
 * item.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingRecipient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecipientPickedAction(
    private val viewModel: GiftingViewModel,
    private val coroutineScope: CoroutineScope,
    private val mode: MutableState<GiftingAddContactsMode>,
    private val contactQueryText: MutableState<String>,
    private val recipientScrollState: LazyListState,
    private val recipients: MutableState<List<GiftingRecipient>>
) : (GiftingRecipient) -> Unit {
    override fun invoke(it: GiftingRecipient) {
        mode.value = GiftingAddContactsMode.CONTACTS
        viewModel.addRecipient(it)
        contactQueryText.value = ""
        coroutineScope.launch {
            // The target index is read from recipients when the coroutine runs, not when invoke is
            // called.
            recipientScrollState.animateScrollToItem(
                index = recipients.value.lastIndex,
                scrollOffset = -100
            )
        }
    }
}
