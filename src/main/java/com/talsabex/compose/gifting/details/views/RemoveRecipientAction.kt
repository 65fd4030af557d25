/*
 * Removes one recipient through the given callback, then scrolls the recipient list to the item
 * before it.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.lazy.LazyListState

import com.talsabex.compose.gifting.details.models.GiftingRecipient

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveRecipientAction(
    private val recipients: List<GiftingRecipient>,
    private val recipient: GiftingRecipient,
    private val removeRecipient: (GiftingRecipient) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val recipientScrollState: LazyListState
) : () -> Unit {

    override fun invoke() {
        // The index is taken before removal, from the list given at construction; if the recipient
        // is absent, indexOf gives -1.
        val removedIndex = recipients.indexOf(recipient)
        removeRecipient(recipient)
        // Scroll to the recipient just before the removed one
        coroutineScope.launch {
            // For example, removed index 3 scrolls to 2, and index 0 or -1 clamps to 0.
            recipientScrollState.animateScrollToItem(
                max(removedIndex - 1, 0),
                scrollOffset = -100
            )
        }
    }
}
