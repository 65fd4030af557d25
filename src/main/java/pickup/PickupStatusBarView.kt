/*
 * Renders a four-stage pickup tracker: status icons for order received, check-in, preparing and
 * complete, linked by three progress bars. It derives one PickupStep from the receipt's
 * fulfillment status, its customerArrived flag and isPickupTooOld. It then compares that step's
 * numeric step value against fixed thresholds. This marks each icon completed or not, and fills
 * each bar EMPTY, HALF or FULL.
 */
package pickup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.isPickupTooOld
import com.pos.fragment.FormattedReceipt
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType
import receipt.items.DeliveryStage
import receipt.items.OrderTrackerStatusBar
import receipt.items.OrderTrackerStatusView
import receipt.items.ProgressFraction

@Composable
fun PickupStatusBarView(
    receipt: FormattedReceipt,
) {
    val pickupInfo = receipt.pickupInfo
    val fulfillmentStatus = receipt.fulfillmentStatus
    val sourceType = receipt.source.type

    // Current step of the pickup flow, checked from the most advanced state down
    val step = when {
        // DELIVERED takes priority over every other signal, and an arrived customer outranks the
        // isPickupTooOld check. A null pickupInfo falls past the arrival branch.
        fulfillmentStatus == OrderFulfillmentStatus.DELIVERED -> PickupStep.ORDER_COMPLETE
        pickupInfo?.customerArrived == true -> PickupStep.PREPARING_ORDER
        isPickupTooOld(receipt) -> PickupStep.SHOULD_CHECK_IN
        else -> PickupStep.ORDER_RECEIVED
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier,
    ) {
        OrderTrackerStatusView(
            state = DeliveryStage.PICKUP_ORDER_RECEIVED,
            completed = step.step >= 1,
        )
        // Each bar has weight(1f), so the three bars split the leftover width evenly. This first
        // bar is never empty: it stays HALF until step.step exceeds 1. For example, step.step 2
        // gives FULL here, HALF on the second bar and EMPTY on the third.
        OrderTrackerStatusBar(
            modifier = Modifier.weight(1f),
            progress = when {
                step.step > 1 -> ProgressFraction.FULL
                else -> ProgressFraction.HALF
            }.progress
        )
        // Only CARRY_OUT shows the carry-out check-in stage. Every other source type shows the
        // curbside one.
        OrderTrackerStatusView(
            state = if (sourceType == SourceType.CARRY_OUT) DeliveryStage.CARRYOUT_CHECK_IN else DeliveryStage.CURBSIDE_CHECK_IN,
            completed = step.step >= 2,
        )
        // The later bars follow one pattern: EMPTY below their stage threshold, HALF at it and
        // FULL above it. The bar leading out of the current stage is therefore half filled.
        OrderTrackerStatusBar(
            modifier = Modifier.weight(1f),
            progress = when {
                step.step < 2 -> ProgressFraction.EMPTY
                step.step == 2 -> ProgressFraction.HALF
                else -> ProgressFraction.FULL
            }.progress,
        )
        OrderTrackerStatusView(
            state = DeliveryStage.PICKUP_PREPARING_ORDER,
            completed = step.step >= 3,
        )
        OrderTrackerStatusBar(
            modifier = Modifier.weight(1f),
            progress = when {
                step.step < 3 -> ProgressFraction.EMPTY
                step.step == 3 -> ProgressFraction.HALF
                else -> ProgressFraction.FULL
            }.progress,
        )
        OrderTrackerStatusView(
            state = DeliveryStage.PICKUP_ORDER_COMPLETE,
            completed = step.step >= 4,
        )
    }
}
