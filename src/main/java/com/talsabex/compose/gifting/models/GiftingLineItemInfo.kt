package com.talsabex.compose.gifting.models

import com.talsabex.compose.gifting.details.models.GiftingFrom
import com.talsabex.compose.gifting.details.models.GiftingGiftCardModel
import com.talsabex.compose.gifting.details.models.GiftingMessage
import java.util.Date

// Model for the lineitem info
data class GiftingLineItemInfo(
    val recipientList: GiftingRecipientList,
    val giftCard: GiftingGiftCardModel?,
    val from: GiftingFrom,
    val sendDate: Date?,
    val generalMessage: GiftingMessage?
)
