/*
 * Builds the heading and subheading of a delivery receipt from the provider status, the estimated
 * delivery time and the completion time, then passes them to ReceiptInfoHeader with the receipt id
 * as its url. A coroutine keyed on the estimate and the finished flag rewrites a remembered
 * countdown string once a second. Recomposition then feeds that string into the subtitles of the
 * in-progress statuses.
 */
package app.receipt.delivery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.receipt2.DeliveryTrackerItem
import com.talsabex.R
import com.talsabex.util.extensions.createLongDateFormat
import com.talsabex.util.extensions.createTwelveHourFormat
import com.talsabex.util.extensions.formatTimeInZone
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.secondsBetween
import com.pos.type.FormattedOrderReceiptDeliveryProviderStatus
import kotlinx.coroutines.delay
import java.util.Date

@Composable
fun DeliveryTimeStatusView(item: DeliveryTrackerItem) {
    val context = LocalContext.current
    val deliveryInfo = item.deliveryInfo
    val providerStatus = deliveryInfo.providerStatus
    val estimatedDeliveryTime = deliveryInfo.estimatedDeliveryTime?.let { dateTimeString ->
        dateTimeString.parseDateTimeOrDate()
    }
    // Clock time of the estimate in the item's time zone, used in titles; with no estimate it
    // falls back to the lowercased "now" string.
    val timeStringForStatus =
        estimatedDeliveryTime?.let { estimatedDeliveryTime.formatTimeInZone(false, item.timeZoneId) }
            ?: stringResource(R.string.when_now).lowercase()
    // Countdown text, reset to "now" whenever the estimate changes; context.getString is used
    // because the remember block cannot call the composable stringResource.
    var deliveryEta by remember(estimatedDeliveryTime) { mutableStateOf(context.getString(R.string.when_now).lowercase()) }
    // DELIVERED, CANCELLED, FAILED and RETURNED count as finished and keep the countdown from
    // starting; only DELIVERED gets its own heading below.
    val isDelivered =
        providerStatus == FormattedOrderReceiptDeliveryProviderStatus.DELIVERED ||
                providerStatus == FormattedOrderReceiptDeliveryProviderStatus.CANCELLED ||
                providerStatus == FormattedOrderReceiptDeliveryProviderStatus.FAILED ||
                providerStatus == FormattedOrderReceiptDeliveryProviderStatus.RETURNED
    // Refresh the remaining-time text every second while the delivery is still in progress.
    LaunchedEffect(estimatedDeliveryTime, isDelivered) {
        // The loop does not end on its own while running; it stops when the effect is cancelled,
        // which happens when the estimate or the finished flag changes or the view leaves
        // composition.
        if (!isDelivered) {
            estimatedDeliveryTime?.let { estimatedEta ->
                while (true) {
                    val currentTime = Date()
                    val timeRemainingSeconds = currentTime.secondsBetween(estimatedEta)
                    val timeRemainingMinutes = timeRemainingSeconds / 60
                    // A minute count of zero or below, as when the estimate has already passed,
                    // shows "now" rather than a number.
                    deliveryEta = if (timeRemainingMinutes <= 0) {
                        context.getString(R.string.when_now).lowercase()
                    } else {
                        context.getString(R.string.eta_value, timeRemainingMinutes.toString())
                    }
                    if (!isDelivered) {
                        delay(1000L)
                    } else {
                        break
                    }
                }
            }
        }
    }
    // The in-progress statuses share a title holding the estimated clock time and differ only in
    // the subtitle, which embeds the live countdown.
    val (statusString, statusSubHeaderText) = when (providerStatus) {
        FormattedOrderReceiptDeliveryProviderStatus.ASSIGNED -> {
            stringResource(
                id = R.string.deliveryOrderOnItsWay,
                timeStringForStatus
            ) to stringResource(R.string.deliveryDriverEnRouteTo, deliveryEta)
        }
        FormattedOrderReceiptDeliveryProviderStatus.ASSIGNED_AND_ENROUTE_TO_PICKUP,
        FormattedOrderReceiptDeliveryProviderStatus.APPROACHING_PICKUP -> {
            stringResource(
                id = R.string.deliveryOrderOnItsWay,
                timeStringForStatus
            ) to stringResource(R.string.deliveryDriverAtLocationTo, deliveryEta)
        }
        FormattedOrderReceiptDeliveryProviderStatus.PICKED_UP,
        FormattedOrderReceiptDeliveryProviderStatus.PICKED_UP_AND_ENROUTE_TO_DROPOFF,
        FormattedOrderReceiptDeliveryProviderStatus.APPROACHING_DROPOFF -> {
            stringResource(
                id = R.string.deliveryOrderOnItsWay,
                timeStringForStatus
            ) to stringResource(R.string.deliveryDriverArrivingIn, deliveryEta)
        }
        // The completion time becomes a twelve-hour title and a long-date subtitle; if completedAt
        // is absent or does not parse, a plain delivered title with no subtitle is used.
        FormattedOrderReceiptDeliveryProviderStatus.DELIVERED -> {
            deliveryInfo.completedAt?.let { completedAt ->
                completedAt.parseDateTimeOrDate()
            }?.let { completedTime ->
                stringResource(R.string.order_delivered, createTwelveHourFormat().format(completedTime)) to createLongDateFormat().format(completedTime)
            } ?: (stringResource(R.string.delivered) to null)
        }
        else -> {
            // Any status not matched above, including the other finished states, is shown as ready
            // for pickup at the estimated time.
            stringResource(R.string.order_ready) to stringResource(R.string.deliveryReadyForPickup, timeStringForStatus)
        }
    }
    ReceiptInfoHeader(
        title = statusString,
        subtitle = statusSubHeaderText,
        url = item.receiptId
    )
}
