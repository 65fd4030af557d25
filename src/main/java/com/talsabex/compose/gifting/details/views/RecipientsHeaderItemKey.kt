/*
 * Turns a recipient key function into a key lookup by index over a fixed list.
 */
package com.talsabex.compose.gifting.details.views

import com.talsabex.compose.gifting.details.models.GiftingRecipient

class RecipientsHeaderItemKey(
    private val key: (GiftingRecipient) -> String,
    private val items: List<GiftingRecipient>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
