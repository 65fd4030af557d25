/*
 * Turns a per-recipient content-type function into a lookup by index over a fixed recipient list,
 * so an index out of range throws.
 */
package com.talsabex.compose.gifting.details.views

import com.talsabex.compose.gifting.details.models.GiftingRecipient

class RecipientsHeaderContentType(
    private val contentType: (GiftingRecipient) -> Any?,
    private val items: List<GiftingRecipient>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
