/*
 * Bundles one line item's gifting data: recipients and sender, plus an optional gift card, send
 * date and message.
 */
package zendelin

import app.checkout3.GiftMessageBase
import gifting.GiftingFrom
import gifting.GiftingGiftCardModel
import java.util.Date

data class GiftingLineItemInfo(
    val recipientList: GiftingRecipientList,
    val giftCard: GiftingGiftCardModel?,
    val from: GiftingFrom,
    val sendDate: Date?,
    val generalMessage: GiftMessageBase?
)
