/*
 * Receipt item carrying delivery info and fulfillment status for a delivery tracker.
 */
package app.receipt2

import com.pos.fragment.FormattedReceipt
import com.pos.type.OrderFulfillmentStatus
import java.util.Date

/**
 * Creation time, time zone id and receipt id may each be null, so readers must handle their
 * absence.
 */
data class DeliveryTrackerItem(
    val deliveryInfo: FormattedReceipt.DeliveryInfo,
    val createdAt: Date?,
    val fulfillmentStatus: OrderFulfillmentStatus,
    val timeZoneId: String?,
    val receiptId: String?
) : ReceiptItem()
