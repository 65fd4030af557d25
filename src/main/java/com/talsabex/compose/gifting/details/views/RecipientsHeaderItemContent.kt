/*
 * Draws one recipient as a removable button inside a lazy list item. A click is routed through
 * removeRecipientOnClick together with both lists, the scroll state and the coroutine scope, and
 * the button animates when the list reorders.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import kotlinx.coroutines.CoroutineScope

@Composable
fun LazyItemScope.RecipientsHeaderItemContent(
    items: List<GiftingRecipient>,
    recipients: List<GiftingRecipient>,
    removeRecipient: (GiftingRecipient) -> Unit,
    coroutineScope: CoroutineScope,
    recipientScrollState: LazyListState,
    index: Int
) {
    // The shown recipient is looked up in items by index, while the removal handler gets the
    // separate recipients list.
    val recipient = items[index]
    // animateItemPlacement is a member of LazyItemScope, which is why this function must be called
    // with that receiver.
    Button(
        onClick = removeRecipientOnClick(
            recipients = recipients,
            recipient = recipient,
            removeRecipient = removeRecipient,
            coroutineScope = coroutineScope,
            recipientScrollState = recipientScrollState
        ),
        modifier = Modifier
            .padding(top = 5.dp, bottom = 2.dp)
            .animateItemPlacement()
    ) {
        recipientButtonContent(recipient)
    }
}
