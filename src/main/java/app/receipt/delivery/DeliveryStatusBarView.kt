/*
 * Renders a three-step delivery tracker with a progress bar between each pair of steps, and drives
 * both bars from timing estimates. DeliveryStatusBarView maps the item's courier status or
 * fulfillment status to a DeliveryStage. It keeps two remembered progress values and runs a
 * coroutine keyed on that stage, which recomputes them from the clock every two seconds.
 * DelivererStatusView only draws: it takes the stage and both values, decides which steps are lit,
 * and forces a bar full once its stage is passed.
 */
package app.receipt.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.receipt2.DeliveryTrackerItem
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.plusMinutes
import com.talsabex.util.extensions.plusSeconds
import com.talsabex.util.extensions.secondsBetween
import com.talsabex.util.extensions.valueOrOne
import com.pos.type.FormattedOrderReceiptDeliveryProviderStatus
import com.pos.type.FormattedOrderReceiptDeliveryProviderType
import com.pos.type.OrderFulfillmentStatus
import java.util.Date
import kotlinx.coroutines.delay
import receipt.items.DeliveryStage
import receipt.items.OrderTrackerStatusBar
import receipt.items.OrderTrackerStatusView

/**
 * The row is laid out as step, bar, step, bar, step; each bar takes an equal share of the width
 * left over from the icons.
 */
@Composable
fun DelivererStatusView(
    providerStatus: FormattedOrderReceiptDeliveryProviderStatus?,
    status: DeliveryStage,
    at1: Float,
    at2: Float,
    firstStepOverride: DeliveryStage?
) {
    // Any status other than WAITING_ASSIGNMENT lights the first step, including a null status.
    val isAssigned = providerStatus != FormattedOrderReceiptDeliveryProviderStatus.WAITING_ASSIGNMENT
    // A null override falls back to the picking-up stage for the first icon.
    val firstStep = firstStepOverride ?: DeliveryStage.DELIVERY_PICKING_UP_ORDER
    val isInProgress = status == DeliveryStage.DELIVERY_ON_THE_WAY || status == DeliveryStage.DELIVERY_DELIVERED

    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OrderTrackerStatusView(
            status = firstStep,
            isActive = isAssigned
        )

        OrderTrackerStatusBar(
            modifier = Modifier.weight(1f),
            progress = if (isInProgress) 1.0f else at1
        )

        // The middle icon always shows the preparing stage but is lit only once the order is on
        // the way or delivered.
        OrderTrackerStatusView(
            status = DeliveryStage.DELIVERY_PREPARING_ORDER,
            isActive = isInProgress
        )

        OrderTrackerStatusBar(
            modifier = Modifier.weight(1f),
            progress = if (status == DeliveryStage.DELIVERY_DELIVERED) 1.0f else at2
        )

        OrderTrackerStatusView(
            status = DeliveryStage.DELIVERY_DELIVERED,
            isActive = status == DeliveryStage.DELIVERY_DELIVERED
        )
    }
}

@Composable
fun DeliveryStatusBarView(item: DeliveryTrackerItem) {
    val providerStatus = item.deliveryInfo.providerStatus
    val provider = item.deliveryInfo.providerType
    // Only these three providers use the courier status mapping; every other provider uses the
    // order's fulfillment status.
    val isDeliverer =
        provider == FormattedOrderReceiptDeliveryProviderType.DOORDASH ||
                provider == FormattedOrderReceiptDeliveryProviderType.UBEREATS ||
                provider == FormattedOrderReceiptDeliveryProviderType.UBER_DIRECT
    // Every provider except DoorDash gets the Uber Eats stage here, but the call at the end drops
    // it when isDeliverer is false.
    val firstStepOverride =
        if (provider == FormattedOrderReceiptDeliveryProviderType.DOORDASH)
            DeliveryStage.DELIVERY_ORDER_RECEIVED_DOORDASH
        else
            DeliveryStage.DELIVERY_ORDER_RECEIVED_UBER_EATS

    val status = if (isDeliverer) {
        // Courier statuses not listed here, such as WAITING_ASSIGNMENT or null, fall back to the
        // provider's order-received stage.
        when (providerStatus) {
            FormattedOrderReceiptDeliveryProviderStatus.ASSIGNED_AND_ENROUTE_TO_PICKUP,
            FormattedOrderReceiptDeliveryProviderStatus.APPROACHING_PICKUP -> DeliveryStage.DELIVERY_PICKING_UP_ORDER
            FormattedOrderReceiptDeliveryProviderStatus.PICKED_UP,
            FormattedOrderReceiptDeliveryProviderStatus.PICKED_UP_AND_ENROUTE_TO_DROPOFF,
            FormattedOrderReceiptDeliveryProviderStatus.APPROACHING_DROPOFF -> DeliveryStage.DELIVERY_ON_THE_WAY
            FormattedOrderReceiptDeliveryProviderStatus.DELIVERED -> DeliveryStage.DELIVERY_DELIVERED
            else -> firstStepOverride
        }
    } else {
        // Fulfillment statuses not listed here fall back to the preparing stage.
        when (item.fulfillmentStatus) {
            OrderFulfillmentStatus.PENDING,
            OrderFulfillmentStatus.PAID,
            OrderFulfillmentStatus.PREPARING -> DeliveryStage.DELIVERY_PREPARING_ORDER
            OrderFulfillmentStatus.PREPARED -> DeliveryStage.DELIVERY_ON_THE_WAY
            OrderFulfillmentStatus.DELIVERED -> DeliveryStage.DELIVERY_DELIVERED
            else -> DeliveryStage.DELIVERY_PREPARING_ORDER
        }
    }

    // Both values are remembered across recompositions, so the coroutine's writes redraw the bars;
    // each starts at zero.
    val desiredAt1: MutableState<Float> = remember { mutableStateOf(0f) }
    val desiredAt2: MutableState<Float> = remember { mutableStateOf(0f) }

    // Without a parseable delivery estimate, no effect runs and both bars keep their remembered
    // values.
    item.deliveryInfo.estimatedDeliveryTime?.let { it.parseDateTimeOrDate() }?.let { estimatedDeliveryTime ->
        val totalDeliveryTime = estimatedDeliveryTime.secondsBetween(item.createdAt ?: estimatedDeliveryTime.plusMinutes(-45)
        )

        // Without a pickup estimate, pickup is placed half of totalDeliveryTime before the
        // delivery estimate; for example, a total of 2400 places it 1200 seconds earlier.
        val estimatedPickupTime = item.deliveryInfo.estimatedPickupTime?.let { it.parseDateTimeOrDate() }
            ?: estimatedDeliveryTime.plusSeconds(-totalDeliveryTime / 2)

        // This value is the divisor for the first bar.
        val totalPickupTime = estimatedPickupTime.secondsBetween(item.createdAt ?: estimatedDeliveryTime.plusMinutes(-45)
        ).valueOrOne()

        val incrementAmount = 2000L

        // The effect is keyed on status, so a stage change cancels the running loop and starts the
        // effect again with the new stage.
        LaunchedEffect(status) {
            // A completedAt time fills the bars even when the mapped stage has not reached
            // delivered.
            if (status == DeliveryStage.DELIVERY_DELIVERED || item.deliveryInfo.completedAt != null) {
                desiredAt2.value = 1.0f
            }

            if (status == DeliveryStage.DELIVERY_ON_THE_WAY || status == DeliveryStage.DELIVERY_DELIVERED ||
                item.deliveryInfo.completedAt != null
            ) {
                desiredAt1.value = 1.0f
            }

            // Progress is the share of the estimated time that has already passed
            if (status == DeliveryStage.DELIVERY_PICKING_UP_ORDER && Date().after(item.createdAt ?: estimatedDeliveryTime.plusMinutes(-45))) {
                delay(incrementAmount)
                while (true) {
                    // Worked example: with totalPickupTime 600 and 150 from secondsBetween for
                    // now, the bar is (600 - 150) / 600 = 0.75. The value is not clamped here.
                    desiredAt1.value =
                        (totalPickupTime - estimatedPickupTime.secondsBetween(Date())).toFloat() / totalPickupTime.toFloat()
                    // The loop ends only when this check fails; otherwise it refreshes every
                    // incrementAmount milliseconds until the effect is cancelled.
                    if (status != DeliveryStage.DELIVERY_PICKING_UP_ORDER || !Date().after(item.createdAt ?: estimatedDeliveryTime.plusMinutes(-45))) {
                        break
                    }
                    delay(incrementAmount)
                }
            }

            // This span between the pickup and delivery estimates is the divisor for the second
            // bar.
            val totalDeliveryTimeAfterPickup =
                estimatedDeliveryTime.secondsBetween(estimatedPickupTime).valueOrOne()

            if (status == DeliveryStage.DELIVERY_ON_THE_WAY && Date().after(item.createdAt ?: estimatedDeliveryTime.plusMinutes(-45))) {
                delay(incrementAmount)
                while (true) {
                    // The second bar uses the same elapsed-share formula as the first, measured
                    // against the delivery estimate.
                    desiredAt2.value =
                        (totalDeliveryTimeAfterPickup - estimatedDeliveryTime.secondsBetween(Date())).toFloat() /
                                totalDeliveryTimeAfterPickup.toFloat()
                    if (status != DeliveryStage.DELIVERY_ON_THE_WAY || !Date().after(item.createdAt ?: estimatedDeliveryTime.plusMinutes(-45))) {
                        break
                    }
                    delay(incrementAmount)
                }
            }
        }
    }

    // Only couriers receive the override; other deliveries get null, so the default first step is
    // shown.
    return DelivererStatusView(
        providerStatus = providerStatus,
        status = status,
        at1 = desiredAt1.value,
        at2 = desiredAt2.value,
        firstStepOverride = if (isDeliverer) firstStepOverride else null
    )
}
