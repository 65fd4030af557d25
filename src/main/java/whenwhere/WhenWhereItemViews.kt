package whenwhere

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.cart.DeliveryFulfillment
import app.cart.FulfillmentChoice
import app.cart.StoreOnlyFulfillment
import app.cart.StoreSourceLoader
import com.pos.fragment.ClientOrder
import com.pos.fragment.GiftRecipient
import com.pos.type.SourceType
import com.talsabex.R
import com.talsabex.util.extensions.formatDayLabelWithZone
import com.talsabex.util.extensions.parseIsoDate
import theme.appTypography
import java.util.TimeZone

/**
 * The bag's when/where summary for the chosen fulfillment (written from MyBagView's call): the time
 * window (or the shipping date when one is given), the delivery address or the store, and the
 * edit-time link when onClick is given.
 */
@Composable
fun WhenWhereItemView(
    modifier: Modifier = Modifier,
    shippingDateText: String?,
    orderType: FulfillmentChoice,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val window = when (orderType) {
        is DeliveryFulfillment -> orderType.window
        is StoreSourceLoader -> orderType.request
        is StoreOnlyFulfillment -> null
    }
    val whereText = (orderType as? DeliveryFulfillment)?.address?.formattedAddress ?: orderType.storeSource?.name
    WhenWhereRows(modifier, shippingDateText ?: window?.formatTimeRange(context), whereText, onClick)
}

/**
 * The bag's when/where summary read from the client order (written from MyBagView's call): pickup or
 * delivery day, or the shipping date when one is given; the store; the edit-time link.
 */
@Composable
fun OrderWhenWhereItemView(
    modifier: Modifier = Modifier,
    shippingDateText: String?,
    order: ClientOrder,
    giftRecipients: List<GiftRecipient>,
    onClick: (() -> Unit)? = null,
) {
    val timezone = order.source.businessHours?.timezone
    val zone = timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
    val whenIso = when (order.sourceType) {
        SourceType.DELIVERY -> order.fulfillment?.delivery?.deliveryWindowStart
        else -> order.fulfillment?.pickup?.pickupAt
    }
    val whenText = shippingDateText ?: whenIso?.parseIsoDate(zone)?.formatDayLabelWithZone(timeZone = timezone)
    WhenWhereRows(modifier, whenText, order.store.storeName, onClick)
}

@Composable
private fun WhenWhereRows(modifier: Modifier, whenText: String?, whereText: String?, onClick: (() -> Unit)?) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(5.dp)) {
        if (whenText != null) Text(whenText, style = MaterialTheme.appTypography.label)
        if (whereText != null) Text(whereText, style = MaterialTheme.appTypography.body)
        if (onClick != null) {
            Text(
                stringResource(R.string.edit),
                modifier = Modifier.clickable(onClick = onClick),
                style = MaterialTheme.appTypography.link.copy(textDecoration = TextDecoration.Underline)
            )
        }
    }
}
