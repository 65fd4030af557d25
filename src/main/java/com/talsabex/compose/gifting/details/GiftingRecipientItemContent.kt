/*
 * Draws one recipient row of a lazy list. invoke gets the item scope and an index, looks up the
 * recipient in items, and shows it in a horizontally padded column together with the current
 * message from messageToAll. Editing opens a message sheet for that recipient through openSheet,
 * and removing calls the view model.
 */
package com.talsabex.compose.gifting.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingMessage
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import com.talsabex.compose.gifting.details.views.GiftingRecipientItem

internal class GiftingRecipientItemContent(
    private val items: List<GiftingRecipient>,
    private val sidePadding: Dp,
    private val openSheet: (DetailsBottomSheetScreen) -> Unit,
    private val dirty: Int,
    private val messageToAll: State<GiftingMessage>,
    private val viewModel: GiftingViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index has to be a valid position in items, or this lookup throws
        // IndexOutOfBoundsException. The lazy list's item count must therefore match items.size.
        val recipient = items[index]

        Column(
            modifier = Modifier.padding(horizontal = sidePadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Because messageToAll.value is read here, the row recomposes when that State changes.
            // The edit lambda is remembered with openSheet and recipient as keys, so the same
            // instance is kept until one of them changes. The remove lambda is created again on
            // every composition.
            GiftingRecipientItem(
                giftingRecipient = recipient,
                messageToAll = messageToAll.value,
                editAction = remember(openSheet, recipient) {
                    {
                        openSheet(
                            DetailsBottomSheetScreen.MessageSheet(
                                giftRecipient = recipient,
                            )
                        )
                    }
                },
                removeAction = { viewModel.removeRecipient(recipient) },
            )
        }
    }
}
