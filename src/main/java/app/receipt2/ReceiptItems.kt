package app.receipt2

import app.checkout3.Reward
import com.pos.fragment.FormattedReceipt

/** Shown first when the order or its delivery was cancelled. */
object CancelledItem : ReceiptItem()

/** Pickup or carry-out header built from the whole receipt. */
data class PickupInfoItem(val receipt: FormattedReceipt) : ReceiptItem()

/** The delivery driver's details. */
data class DriverInfoItem(val deliveryInfo: FormattedReceipt.DeliveryInfo) : ReceiptItem()

/** The "I'm here" button of a pickup or carry-out order that is not yet delivered. */
data class ReceiptItem2(val receipt: FormattedReceipt) : ReceiptItem()

/** The store's arrival description of a pickup. */
data class StoreArrivalItem(val description: String) : ReceiptItem()

/** The recipient's delivery instructions. */
data class DeliveryInstructionsItem(val instructions: String) : ReceiptItem()

/** The rewards shown on the receipt (at most two). */
data class RewardListItem(val rewards: List<Reward>) : ReceiptItem()

/** Space between the header sections and the receipt body. */
object SectionSpacerItem : ReceiptItem()

/** The torn-paper top edge of the receipt body. */
object ReceiptSpacerItem : ReceiptItem()

/** A line between entries. */
object DividerItem : ReceiptItem()

/** The rewards promotion, while the user has not dismissed it. */
object RewardsPromoItem : ReceiptItem()

/** The catering notice (FAQ) of a catering order. */
object CateringNoticeItem : ReceiptItem()

/** The price breakdown of the receipt. */
data class ReceiptSummaryItem(val receipt: FormattedReceipt) : ReceiptItem()
