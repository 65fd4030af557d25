/*
 * Receipt item bundling when and where details with the order's source type and fulfillment
 * status.
 */
package app.receipt2

import com.pos.fragment.FormattedReceipt
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType

/**
 * When, source type and status are required, while where, delivery info and pickup info are
 * nullable, so any of those three may be absent.
 */
data class WhenWhereItem(
    val receiptWhen: FormattedReceipt.When,
    val receiptWhere: FormattedReceipt.Where?,
    val sourceType: SourceType,
    val fulfillmentStatus: OrderFulfillmentStatus,
    val deliveryInfo: FormattedReceipt.DeliveryInfo?,
    val pickupInfo: FormattedReceipt.PickupInfo?
) : ReceiptItem()
