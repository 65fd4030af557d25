/*
 * Renders a receipt row that identifies the delivery provider and the driver and, when a phone
 * number is present, offers call and text shortcuts. The driver's first name and the vehicle
 * description are merged into one line before layout. The provider type picks both the icon and
 * the header string. The row places the icon, a weighted text column and the contact icons left to
 * right, so the text column takes whatever width the icons leave.
 */
package app.receipt.delivery

import com.talsabex.R
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pos.fragment.FormattedReceipt
import com.pos.type.FormattedOrderReceiptDeliveryProviderType
import app.sourcelabel.clickableNoFeedBack
import theme.ColorAdapter
import theme.appTypography

@Composable
fun DriverInfoView(deliveryInfo: FormattedReceipt.DeliveryInfo) {
    val context = LocalContext.current

    // Only the driver's first name is shown
    var driverAndVehicle = deliveryInfo.driverName?.substringBefore(" ")
    val driverPhoneNumber = deliveryInfo.driverPhoneNumber
    val onDasherVehicle = deliveryInfo.driverVehicle?.onDasherVehicle
    // Each vehicle part is appended only when non-null, with a trailing space after color and
    // make, so color "Blue", make null and model "Van" give "Blue Van".
    val vehicleDetails = buildAnnotatedString {
        onDasherVehicle?.color?.let {
            append("$it ")
        }
        onDasherVehicle?.make?.let {
            append("$it ")
        }
        onDasherVehicle?.model?.let {
            append(it)
        }
    }.text
    // Joins name and vehicle with a comma when both exist, so "Sam" plus "Blue Van" gives "Sam,
    // Blue Van". A null name falls back to the vehicle text alone, which may be empty, so from
    // here on the value is never null and only emptiness needs checking.
    driverAndVehicle = driverAndVehicle?.let { and ->
        vehicleDetails.takeIf {
            it.isNotEmpty()
        }?.let { vehicle -> "$and, $vehicle" } ?: and
    } ?: vehicleDetails

    // Two of the listed types share one icon, and any other type, including null, uses the generic
    // delivery icon.
    val logo = when(deliveryInfo.providerType) {
        FormattedOrderReceiptDeliveryProviderType.DOORDASH -> R.drawable.doordash_icon_black
        FormattedOrderReceiptDeliveryProviderType.UBER_DIRECT -> R.drawable.uber_icon_black
        FormattedOrderReceiptDeliveryProviderType.UBEREATS -> R.drawable.uber_icon_black
        else -> R.drawable.delivery_icon
    }
    // Mirrors the icon choice so the header and icon agree on the provider, and unlisted or null
    // types get the generic header.
    val headerText = when(deliveryInfo.providerType) {
        FormattedOrderReceiptDeliveryProviderType.DOORDASH -> R.string.doordash_delivery_info_header
        FormattedOrderReceiptDeliveryProviderType.UBEREATS -> R.string.uber_delivery_info_header
        FormattedOrderReceiptDeliveryProviderType.UBER_DIRECT -> R.string.uber_delivery_info_header
        else -> R.string.delivery_info_header
    }

    Row(modifier = Modifier
        .background(MaterialTheme.colors.surface)
        .padding(horizontal = 15.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Pinned to the top rather than centered, so it lines up with the header even when the
        // driver line is shown below it.
        Icon(painter = painterResource(logo),
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Top),
            tint = MaterialTheme.colors.onSurface, contentDescription = null)
        Column(modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(id = headerText),
                color = ColorAdapter.tint(MaterialTheme.colors),
                style = MaterialTheme.appTypography.subtitle1)
            // Skips the second line when there is neither a name nor any vehicle part, so no empty
            // text row is drawn.
            if (driverAndVehicle.isNotEmpty()) {
                Text(text = driverAndVehicle,
                    color = ColorAdapter.tint(MaterialTheme.colors),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.appTypography.body2)
            }
        }
        // Both contact icons appear only for a non-null number, and an empty string still shows
        // them.
        driverPhoneNumber?.let { phoneNumber ->
            Icon(painter = painterResource(R.drawable.ic_call_24px),
                modifier = Modifier
                    .size(28.dp)
                    .padding(end = 5.dp)
                    .clickableNoFeedBack {
                        // ACTION_DIAL opens the dialer prefilled with the number without placing
                        // the call.
                        Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${phoneNumber}")
                        }.also { context.startActivity(it) }
                    },
                tint = ColorAdapter.tint(MaterialTheme.colors),
                contentDescription = stringResource(R.string.accessibility_call_driver))
            Icon(painter = painterResource(R.drawable.message_icon),
                modifier = Modifier
                    .size(28.dp)
                    .clickableNoFeedBack {
                        // A sms: URI with ACTION_VIEW opens a messaging app addressed to the
                        // number.
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("sms:${phoneNumber}")
                        }.also { context.startActivity(it) }
                    },
                tint = ColorAdapter.tint(MaterialTheme.colors),
                contentDescription = stringResource(R.string.accessibility_text_driver))
        }
    }
}
