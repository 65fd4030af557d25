package com.talsabex.compose.gifting.models

import com.talsabex.compose.gifting.details.models.GiftingRecipient

/**
 * Model to represent a list of recipients
 */
data class GiftingRecipientList(
    val recipientListId: String?,
    val recipients: List<GiftingRecipient>
)
