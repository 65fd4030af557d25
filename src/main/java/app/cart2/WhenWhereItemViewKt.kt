/*
 * Builds the "when and where" block shown for an order. Three entry points take a receipt item, a
 * fulfillment choice or a client order and turn it into a source type, a date string, an optional
 * time, a place title and subtitle, and a preorder flag. All three pass these to whenWhereView,
 * which draws a date/time row and, when both place strings exist, a place row. whenWhereView picks
 * icons by source type and delivery provider and bolds the leading part of each line. For pickup
 * and carry-out, it underlines the address and opens it in a maps app when tapped. No state is
 * shared; each call recomputes everything from its arguments.
 */
package app.cart2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sourcelabel.clickableNoFeedBack
import app.sourcelabel.thenIf
import com.talsabex.R
import theme.appTypography
import app.ui.components.PreOrderTagView
import app.receipt2.WhenWhereItem
import app.cart.DeliveryFulfillment
import app.cart.FulfillmentChoice
import app.cart.StoreOnlyFulfillment
import app.cart.StoreSourceLoader
import com.pos.fragment.ClientOrder
import com.pos.fragment.FormattedReceipt
import com.pos.fragment.GiftRecipient
import com.pos.type.FormattedOrderReceiptDeliveryProviderType
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType
import com.talsabex.util.extensions.formatDateInZone
import com.talsabex.util.extensions.formatDayLabelWithZone
import com.talsabex.util.extensions.formatTimeInZone
import com.talsabex.util.extensions.formatMediumDayLabel
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.isWeekend
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.plusDays
import com.talsabex.util.extensions.plusHours
import java.util.Calendar
import java.util.Date

/**
 * Renders a receipt item, choosing the bottom padding from the item's status and extras. The first
 * matching branch wins. A cancelled order gets 0dp even if it has delivery instructions. Otherwise
 * delivery instructions give 5dp, a store arrival description gives 10dp, and anything else gives
 * 30dp.
 */
@Composable
fun whenWhereItem(item: WhenWhereItem) {
    val bottomPadding = if (item.fulfillmentStatus == OrderFulfillmentStatus.CANCELLED) {
        0.dp
    } else if (item.deliveryInfo?.recipientDeliveryInstructions != null) {
        5.dp
    } else if (item.pickupInfo?.storeArrivalDescription != null) {
        10.dp
    } else {
        30.dp
    }
    // This is the only caller that passes real deliveryInfo, so here a driver name or phone hides
    // the date/time row. No onClick is passed, so the tappable tag never appears.
    whenWhereView(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = bottomPadding),
        sourceType = item.sourceType,
        dateString = item.receiptWhen.title,
        timeString = item.receiptWhen.subtitle,
        whereTitle = item.receiptWhere?.title,
        whereSubtitle = item.receiptWhere?.subtitle,
        deliveryInfo = item.deliveryInfo,
        isPreorder = item.receiptWhen.isPreorder,
    )
}

/**
 * Renders a cart fulfillment choice. It draws nothing at all when the choice has no store source
 * or that source has no type.
 */
@Composable
fun whenWhereOrderType(
    modifier: Modifier = Modifier,
    shippingDateText: String? = null,
    orderType: FulfillmentChoice,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val sourceType = orderType.storeSource?.type
    orderType.storeSource?.businessHours?.timezone

    // A scheduled start that is not today marks the order as a preorder.
    val isPreorder = when (orderType) {
        is DeliveryFulfillment -> {
            // StoreOnlyFulfillment falls to the else branch, so it is never a preorder.
            val start = orderType.window?.start
            start != null && !start.isToday()
        }
        is StoreSourceLoader -> {
            val start = orderType.request?.start
            start != null && !start.isToday()
        }
        else -> false
    }

    // This when is used as a value and has no else branch, so it must cover every
    // FulfillmentChoice subtype. Adding a subtype fails compilation here and in timeString until a
    // branch is added.
    val dateString = when (orderType) {
        is DeliveryFulfillment -> orderType.window?.formatDate(context)
        is StoreOnlyFulfillment -> null
        is StoreSourceLoader -> orderType.request?.formatDate(context)
    }

    val timeString = when (orderType) {
        is DeliveryFulfillment -> orderType.window?.formatTimeRange(context)
        is StoreOnlyFulfillment -> null
        is StoreSourceLoader -> orderType.request?.formatTimeRange(context)
    }

    // A delivery takes its title from the store source but its subtitle from the delivery address.
    // The place row only shows when both are non-null.
    val whereTitle = when (orderType) {
        is DeliveryFulfillment -> orderType.storeSource?.name
        is StoreSourceLoader -> orderType.publicStoreInfo?.name
        else -> null
    }

    val whereSubtitle = when (orderType) {
        is StoreSourceLoader -> orderType.publicStoreInfo?.address
        is DeliveryFulfillment -> orderType.address?.formattedAddress
        else -> null
    }

    // A missing date is shown as "--" so the bold part of the date row is never empty.
    if (sourceType != null) {
        // deliveryInfo is null here, so the date/time row is always drawn for a cart choice.
        whenWhereView(
            modifier,
            sourceType,
            dateString ?: "--",
            timeString,
            whereTitle,
            whereSubtitle,
            null,
            isPreorder,
            onClick,
        )
    }
}

/**
 * Renders a placed order, branching on its source type for dates, times and place. Gift orders
 * read only the first gift recipient's delivery date.
 */
@Composable
fun whenWhereOrder(
    modifier: Modifier = Modifier,
    shippingDateText: String? = null,
    order: ClientOrder,
    giftRecipients: List<GiftRecipient>?,
    onClick: (() -> Unit)? = null,
) {
    val sourceType = order.sourceType
    // The timezone may be null, and it is handed unchanged to every formatting helper below.
    val timezone = order.source.businessHours?.timezone
    order.fulfillment?.terminal?.pickupAt?.parseDateTimeOrDate()
    val pickupDate = order.fulfillment?.pickup?.pickupAt?.parseDateTimeOrDate()
    val delivery = order.fulfillment?.delivery
    val deliveryStart = delivery?.deliveryWindowStart?.parseDateTimeOrDate()
    val deliveryEnd = delivery?.deliveryWindowEnd?.parseDateTimeOrDate()
    val giftDeliveryDate = giftRecipients?.firstOrNull()?.deliveryDate?.parseDateTimeOrDate()
    // A gift without a delivery date counts as already delivered.
    val isGiftDelivered = (giftDeliveryDate?.time ?: Date().time) <= Date().time
    val shipping = order.fulfillment?.shipping

    // Pickup and carry-out share the pickup time. Delivery uses the start of the delivery window.
    val isPreorder = when (sourceType) {
        SourceType.PICKUP, SourceType.CARRY_OUT -> pickupDate != null && !pickupDate.isToday()
        SourceType.DELIVERY -> deliveryStart != null && !deliveryStart.isToday()
        else -> false
    }

    val dateString = when (sourceType) {
        // A missing pickup or delivery date becomes an empty string here, unlike the "--" used for
        // cart choices.
        SourceType.PICKUP, SourceType.CARRY_OUT -> pickupDate?.formatDayLabelWithZone(timeZone = timezone) ?: ""
        SourceType.DELIVERY -> deliveryStart?.formatDayLabelWithZone(timeZone = timezone) ?: ""
        SourceType.SHIPPING -> stringResource(R.string.shipping)
        // The else branch runs only when giftDeliveryDate is non-null and still in the future,
        // because a null date makes isGiftDelivered true. Either text is placed inside the
        // gift_delivery_status string.
        SourceType.DIGITAL_GIFTCARDS, SourceType.CORPORATE_GIFTING -> {
            val deliveryText = if (isGiftDelivered) {
                stringResource(R.string.gift_delivered)
            } else {
                giftDeliveryDate?.formatMediumDayLabel(false, timezone).toString()
            }
            stringResource(R.string.gift_delivery_status, deliveryText)
        }
        else -> ""
    }

    val timeString = when (sourceType) {
        SourceType.PICKUP, SourceType.CARRY_OUT -> pickupDate?.formatTimeInZone(false, timezone)
        // The window start is formatted as bare "h:mm" and the end by formatTimeInZone. The two
        // are joined with a plain hyphen.
        SourceType.DELIVERY ->
            deliveryStart?.formatDateInZone("h:mm", timezone) + "-" + deliveryEnd?.formatTimeInZone(false, timezone)
        SourceType.SHIPPING -> {
            // Shipping estimate: tomorrow, pushed past the weekend.
            var calendar = Calendar.getInstance().plusHours(24)
            // The shift is applied once and not checked again.
            if (calendar.isWeekend()) {
                calendar = calendar.plusDays(2)
            }
            // A caller-supplied shippingDateText takes precedence, though the calendar estimate is
            // still computed.
            shippingDateText ?: calendar.time.formatDateInZone("EEEE, MMMM d", timezone)
        }
        // Delivered or dateless gifts give no time, so whenWhereView shows only the date text with
        // no dash.
        SourceType.DIGITAL_GIFTCARDS, SourceType.CORPORATE_GIFTING ->
            if (isGiftDelivered || giftDeliveryDate == null) null else giftDeliveryDate.formatTimeInZone(false, timezone)
        else -> null
    }

    // Pickup shows the store. Delivery and shipping show the name stored on their fulfillment
    // record.
    val storeName = when (sourceType) {
        SourceType.PICKUP, SourceType.CARRY_OUT -> order.store.storeName
        SourceType.DELIVERY -> delivery?.name
        SourceType.SHIPPING -> shipping?.name
        else -> null
    }

    val storeAddress = when (sourceType) {
        SourceType.PICKUP, SourceType.CARRY_OUT -> order.store.storeAddress
        SourceType.DELIVERY -> delivery?.address?.formattedAddress
        SourceType.SHIPPING -> shipping?.address?.formattedAddress
        else -> null
    }

    // Passes null deliveryInfo, so the date/time row is always shown for a placed order.
    whenWhereView(
        modifier,
        sourceType,
        dateString,
        timeString,
        storeName,
        storeAddress,
        null,
        isPreorder,
        onClick,
    )
}

/**
 * Draws the two rows. The date/time row appears only when there is no driver name and no driver
 * phone. The place row appears only when both whereTitle and whereSubtitle are non-null.
 */
@Composable
fun whenWhereView(
    modifier: Modifier = Modifier,
    sourceType: SourceType,
    dateString: String,
    timeString: String?,
    whereTitle: String?,
    whereSubtitle: String?,
    deliveryInfo: FormattedReceipt.DeliveryInfo?,
    isPreorder: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val isPickupOrCarryout = when (sourceType) {
        SourceType.PICKUP, SourceType.CARRY_OUT -> true
        else -> false
    }

    // Produces "bold date – time" joined by an en dash. When timeString is null, both the dash and
    // the time are left out.
    val whenText = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(dateString)
        }
        if (timeString != null) {
            append(" \u2013 ")
            append(timeString)
        }
    }

    // Built for every call even though it is displayed only under the null check on the place row.
    val whereText = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(whereTitle)
        }
        append(" \u2013 ")
        // The underline marks the address as tappable, matching the maps click added only for the
        // same source types.
        if (isPickupOrCarryout) {
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(whereSubtitle)
            }
        } else {
            append(whereSubtitle)
        }
    }

    // With null deliveryInfo both checks are null, so this is true. For example, a receipt whose
    // driverName is set hides the whole date/time row, including the preorder tag and the tap
    // target.
    val hasNoDriverInfo = deliveryInfo?.driverName == null && deliveryInfo?.driverPhoneNumber == null
    // A missing provider falls back to a value that lands in the else branch below, giving the
    // generic delivery icon.
    val providerType = deliveryInfo?.providerType ?: FormattedOrderReceiptDeliveryProviderType.TALSABEX

    // Only delivery picks a provider-specific icon. Pickup, carry-out and any unlisted source
    // share the generic "when" icon.
    val whenIcon = when (sourceType) {
        SourceType.DELIVERY -> when (providerType) {
            FormattedOrderReceiptDeliveryProviderType.DOORDASH -> R.drawable.ic_provider_doordash
            FormattedOrderReceiptDeliveryProviderType.UBEREATS,
            FormattedOrderReceiptDeliveryProviderType.UBER_DIRECT -> R.drawable.ic_provider_uber_direct
            else -> R.drawable.ic_delivery_provider
        }
        SourceType.SHIPPING -> R.drawable.ic_shipping
        SourceType.DIGITAL_GIFTCARDS, SourceType.CORPORATE_GIFTING -> R.drawable.ic_gift_card_order
        else -> R.drawable.ic_order_when
    }
    // Every source other than pickup and carry-out uses the delivery "where" icon.
    val whereIcon = if (isPickupOrCarryout) R.drawable.ic_pickup else R.drawable.ic_delivery_where

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (hasNoDriverInfo) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(whenIcon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    text = whenText,
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.appTypography.bodySmall,
                )
                if (isPreorder) {
                    PreOrderTagView()
                }
                // The weighted spacer takes the remaining width, pushing the optional tag to the
                // trailing edge.
                Spacer(Modifier.weight(1f))
                if (onClick != null) {
                    // The 48dp height gives the small underlined label a larger tap area. The Box
                    // exists only when onClick is provided.
                    Box(
                        modifier = Modifier
                            .padding()
                            .clickableNoFeedBack { onClick() }
                            .height(48.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.when_where_tag),
                            style = MaterialTheme.appTypography.bodySmall.copy(
                                fontSize = 13.sp,
                                textDecoration = TextDecoration.Underline,
                            ),
                        )
                    }
                }
            }
        }
        // Checking whereSubtitle for null here smart-casts it to String, as openAddressInMaps
        // requires.
        if (whereTitle != null && whereSubtitle != null) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(whereIcon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    text = whereText,
                    // Store addresses open in a maps app when tapped.
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .thenIf(isPickupOrCarryout) {
                            // Applied only for pickup and carry-out, so delivery and shipping
                            // addresses are plain text.
                            clickableNoFeedBack { openAddressInMaps(whereSubtitle, context) }
                        },
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.bodySmall,
                )
            }
        }
    }
}

/**
 * Builds a geo URI with zero coordinates and the address as the q query, so the maps app searches
 * for the address. The address is URI-encoded so spaces and commas stay intact in the query.
 */
private fun openAddressInMaps(address: String, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)))
    context.startActivity(intent)
}
