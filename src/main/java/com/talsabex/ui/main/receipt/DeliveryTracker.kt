/*
 * Builds a receipt row for a delivery in progress, turning the delivery status info and the
 * order's fulfillment status into headline text, a short status label and a three-step progress
 * bar. The store position and optional route polyline are carried as data only and are not read
 * here. Each of title, status and progress first checks whether the order counts as finished, by
 * the DELIVERED fulfillment status or by the status info's isCompleted, and only then chooses
 * among the remaining states. Equality rests on progress together with the parent class's check.
 */
package com.talsabex.ui.main.receipt

import android.content.Context
import com.backend.DeliveryStatus
import com.talsabex.R
import com.talsabex.extensions.format
import com.talsabex.util.extensions.isCompleted
import com.talsabex.extensions.parseISO
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.pos.type.OrderFulfillmentStatus
import java.util.Date

data class DeliveryTracker(
    val store: LatLng,
    val deliveryStatus: DeliveryStatus.DeliveryStatusInfo,
    val fulfillmentStatus: OrderFulfillmentStatus,
    val deliveryRoute: PolylineOptions?
) : ReceiptViewItem() {
    /**
     * Picks the headline: a parsed arrival date wins over a minute ETA, which wins over a target
     * time, with a generic fallback.
     */
    fun title(context: Context): String {
        return if (fulfillmentStatus == OrderFulfillmentStatus.DELIVERED || deliveryStatus.isCompleted) {
            context.getString(R.string.receipt_delivered)
        } else {
            // Prefer the provider's estimated delivery time, falling back to DoorDash's estimate
            val arrivalDate = deliveryStatus.providerEstimatedDeliveryTime?.parseISO()
                ?: deliveryStatus.doorDash?.estimated_delivery_time?.parseISO()
            // A text ETA such as "12.7" becomes 12; text that is not numeric gives null and skips
            // that case.
            val minuteEta = deliveryStatus.eta?.toDoubleOrNull()?.toInt()
            val targetTime = deliveryStatus.timeTarget?.parseISO()
            when {
                arrivalDate != null -> {
                    val now = Date()
                    // Integer division truncates, so 119 seconds ahead gives 1 minute, and a past
                    // arrival gives zero or a negative count.
                    val minutesUntilArrival = ((arrivalDate.time - now.time) / 1000 / 60)
                    // Clamps so the text never shows zero or negative minutes.
                    val displayEta = if (minutesUntilArrival <= 0) 1L else minutesUntilArrival
                    context.getString(R.string.receipt_arriving_in_x_min, displayEta)
                }
                // The minute ETA is used only once the order is PREPARED and no arrival date
                // parsed.
                minuteEta != null && fulfillmentStatus == OrderFulfillmentStatus.PREPARED -> {
                    context.getString(R.string.receipt_arriving_in_x_min, minuteEta)
                }
                targetTime != null -> {
                    // Shows month, day and 12-hour time with an @ separator.
                    val formattedDateTime = targetTime.format("MMM d @ h:mm a")
                    context.getString(R.string.receipt_arriving_date, formattedDateTime)
                }
                else -> {
                    context.getString(R.string.receipt_arriving_soon)
                }
            }
        }
    }

    /**
     * Maps the fulfillment stage to a label; a finished order always reads delivered, and stages
     * other than PREPARING or PREPARED read queued.
     */
    fun status(context: Context): String {
        when {
            fulfillmentStatus == OrderFulfillmentStatus.DELIVERED || deliveryStatus.isCompleted -> {
                return context.getString(R.string.receipt_status_delivered)
            }

            else -> {
                return when (fulfillmentStatus) {
                    OrderFulfillmentStatus.PREPARING -> context.getString(R.string.receipt_status_preparing)
                    OrderFulfillmentStatus.PREPARED -> context.getString(R.string.receipt_status_prepared)
                    OrderFulfillmentStatus.DELIVERED -> context.getString(R.string.receipt_status_delivered)
                    else -> context.getString(R.string.receipt_status_queued)
                }
            }
        }
    }

    /**
     * Returns which of three steps are reached and the fill fraction: finished is all three at 1,
     * PREPARED is two at 0.65, anything else is the first at 0.25.
     */
    fun progress(): DeliveryProgress {
        when {
            fulfillmentStatus == OrderFulfillmentStatus.DELIVERED || deliveryStatus.isCompleted -> {
                return DeliveryProgress(
                    true,
                    true,
                    true,
                    1f
                )
            }

            else -> {
                return when (fulfillmentStatus) {
                    OrderFulfillmentStatus.PREPARED -> DeliveryProgress(
                        true,
                        true,
                        false,
                        0.65f
                    )
                    OrderFulfillmentStatus.DELIVERED -> DeliveryProgress(
                        true,
                        true,
                        true,
                        1f
                    )
                    else -> DeliveryProgress(
                        true,
                        false,
                        false,
                        0.25f
                    )
                }
            }
        }
    }

    /**
     * Equal only to another DeliveryTracker whose progress matches and that also passes the parent
     * class's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DeliveryTracker) return false

        val otherProgress = other.progress()
        return super.equals(other) && this.progress() == otherProgress
    }

    /**
     * Three step flags in step order, plus the bar's fill fraction.
     */
    data class DeliveryProgress(
        val first: Boolean,
        val second: Boolean,
        val third: Boolean,
        val progress: Float
    )
}
