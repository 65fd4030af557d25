/*
 * Shows a gift-card order row on a receipt by inflating a view-binding layout inside Compose. The
 * sender, image, name, amount, date and message are all taken from the first sent card. Every card
 * adds one recipient chip, and the quantity is the list size. Taps on the video message are passed
 * to the openGiftCardVideo callback.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.R
import com.talsabex.databinding.NewReceiptOrderGiftCardItemBinding
import com.talsabex.ui.main.receipt.ReceiptOrderGiftCardItem
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.extensions.format
import com.talsabex.util.extensions.money
import com.talsabex.extensions.parseISO
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.ui.main.setVisible
import com.google.android.material.chip.Chip

@Composable
fun OrderGiftCardItem(item: ReceiptOrderGiftCardItem, openGiftCardVideo: (String) -> Unit) {
    val context = LocalContext.current

    AndroidViewBinding(factory = NewReceiptOrderGiftCardItemBinding::inflate) {
        // The list must hold at least one card, since first() throws on an empty list.
        val first = item.sentDigitalGiftCards.first()

        // When a business name is present, both names go through a string resource; otherwise only
        // the sender name is shown.
        fromTextView.text = if (first.senderBusinessName != null) {
            context.getString(
                R.string.receipt_card_with_business,
                first.senderName,
                first.senderBusinessName
            )
        } else {
            first.senderName.toString()
        }

        giftCardImageView.setImageUrl(
            giftCardImageView.context,
            first.digitalGiftCard?.image,
            ImageWidthConst.MEDIUM
        )

        giftCardNameTextView.text = first.digitalGiftCard?.name

        // Formats the shared amount in the receipt's currency and then adds the card count, so
        // three cards show "<amount> x 3".
        giftCardQuantityTextView.text = "${first.amount.money(item.currency).formattedAmount(context)} x ${item.sentDigitalGiftCards.size}"

        // The update block can run again on the same view, so old chips are cleared first to avoid
        // duplicates.
        toChipGroup.removeAllViews()

        item.sentDigitalGiftCards.forEach { card ->
            Chip(context).apply {
                // The recipient's name is shown, and the phone number is kept as the chip's tag.
                text = card.recipientName; tag = card.recipientPhone
            }.also { toChipGroup.addView(it) }
        }

        val dateStr = first.deliveryDate
        val date = dateStr?.parseISO()
        // Shows the "immediately" string when there is no delivery date or parseISO returns null.
        whenTextView.text = date?.format("MMMM, d - h:mm a") ?: context.getString(R.string.immediately)

        // A text message wins over a video; if neither is set, visibility is left as it was.
        if (first.message != null) {
            videoMessageWrapper.setVisible(false)
            textMessageWrapper.setVisible(true)
            textMessageTextView.text = first.message
        } else if (first.videoUrl != null) {
            videoMessageWrapper.setVisible(true)
            textMessageWrapper.setVisible(false)

            videoMessageWrapper.setOnClickListener {
                openGiftCardVideo(first.videoUrl)
            }
        }
    }
}
