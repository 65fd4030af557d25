/*
 * Shows the pickup section of a receipt: a header and a formatted body chosen from the order's
 * state, followed by the PickupStatusBarView progress row. It uses the same precedence as the
 * status bar. Delivered comes first, then customer arrived, then isPickupTooOld, and otherwise the
 * scheduled pickup time. As a result, the text and the bar describe the same stage. The header and
 * body go to ReceiptInfoHeaderText together with the receipt ID.
 */
package pickup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.receipt.delivery.ReceiptInfoHeaderText
import app.ui.components.annotatedFormatStringResource
import com.talsabex.R
import com.talsabex.managers.Data
import com.talsabex.util.extensions.formatTimeInZone
import com.talsabex.util.extensions.isPickupTooOld
import com.talsabex.util.extensions.parseDate
import com.talsabex.util.extensions.toOrdinalString
import com.pos.fragment.FormattedReceipt
import com.pos.type.OrderFulfillmentStatus
import java.util.Locale

@Composable
fun PickupTrackerItemView(
    receipt: FormattedReceipt
) {
    // Context is read here because toOrdinalString takes it as an argument.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.surface)
            .padding(start = 15.dp, end = 15.dp, top = 0.dp, bottom = 20.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp),
            modifier = Modifier
        ) {
            val fulfillmentStatus = receipt.fulfillmentStatus
            val pickupInfo = receipt.pickupInfo
            // Each branch yields a header string paired with an annotated body, and the Pair is
            // destructured into header and body.
            val (header, body) = when {
                fulfillmentStatus == OrderFulfillmentStatus.DELIVERED -> {
                    // The completed body is formatted with Data.get.getName2 as text and with the
                    // store name resource.
                    stringResource(R.string.order_status_completed_header) to
                            annotatedFormatStringResource(R.string.order_status_completed_body, Data.get.getName2.toString(), stringResource(R.string.both_storename))
                }
                pickupInfo?.customerArrived == true -> {
                    stringResource(R.string.receipt_detailed_header_pickup_preparing) to run {
                        // The place in line defaults to 1 when placeInLine is null. Both inserted
                        // words are lowercased with Locale.ROOT, so the casing does not depend on
                        // the device locale's rules.
                        annotatedFormatStringResource(
                            R.string.order_status_preparing_pickup_body,
                            (receipt.placeInLine ?: 1).toOrdinalString(context).lowercase(Locale.ROOT),
                            stringResource(R.string.both_pickup_lowercase).lowercase(Locale.ROOT),
                        )
                    }
                }
                isPickupTooOld(receipt) -> {
                    // The curbside label is wrapped in literal double quotes before it is inserted
                    // into the body.
                    stringResource(R.string.order_status_check_in_header) to annotatedFormatStringResource(
                        R.string.order_status_check_in_body, "\"" + stringResource(R.string.both_curbside) + "\"")
                }
                else -> {
                    stringResource(R.string.order_status_pickup_time_header) to annotatedFormatStringResource(
                        R.string.order_status_pickup_time_body, (
                                if (pickupInfo == null) "Allotted time"
                                else pickupInfo.pickupAt?.let {
                                    // The literal "Allotted time" is shown when pickupInfo or
                                    // pickupAt is null, or when parseDate or formatTimeInZone
                                    // returns null. Otherwise the pickup time is formatted in the
                                    // store's timezone.
                                    it.parseDate()?.formatTimeInZone(false, receipt.store.timezone)
                                }
                                    ?: "Allotted time"))
                }
            }
            ReceiptInfoHeaderText(
                header = header,
                body = body,
                receiptId = receipt.receiptId,
            )
            // The status bar derives its stage again from the same receipt, so it matches the text
            // above only while both use the same branch order.
            PickupStatusBarView(
                receipt = receipt,
            )
        }
    }
}
