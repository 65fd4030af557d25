/*
 * Holds one sent digital gift card as Apollo fragment data: sender and recipient details, an
 * amount in a currency, delivery and acknowledgement times, an optional message and reply media,
 * and a status enum.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.SentDigitalGiftCardStatus
import com.apollographql.apollo3.api.Fragment

data class SentDigitalGiftCard(
    val digitalGiftCard: DigitalGiftCard?,
    val currency: Currency,
    val sentDigitalGiftCardId: String,
    val amount: Int,
    val deliveryDate: String?,
    val acknowledgedAt: String?,
    val status: SentDigitalGiftCardStatus,
    val recipientName: String?,
    val recipientPhone: String,
    val recipientUserId: String,
    val senderName: String?,
    val senderUserId: String,
    val senderBusinessName: String?,
    val senderBusinessImageUrl: String?,
    val message: String?,
    val videoUrl: String?,
    val replyMessage: String?,
    val replyVideoUrl: String?,
) : Fragment.Data {
    /**
     * Optional name and image of the card; the outer digitalGiftCard field may itself be null.
     */
    data class DigitalGiftCard(
        val name: String?,
        val image: String?,
    )
}
