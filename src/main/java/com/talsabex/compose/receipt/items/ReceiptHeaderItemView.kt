/*
 * Renders the top block of an order receipt: a decorative full-width image above a white panel
 * that holds an order-type icon and title, share and copy actions for the receipt id, and a red
 * banner for cancelled orders. The title and icon are both chosen from the HeaderItem's source
 * type, but the subscription flag overrides only the title. The share action is created once
 * through rememberShareText and runs only when the share icon is tapped. What appears depends on
 * three fields: receiptId (null, empty or set) and orderStatus decide which rows and actions are
 * drawn.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.compose.theme.AndrewRed
import com.talsabex.compose.util.rememberShareText
import com.talsabex.ui.main.receipt.HeaderItem
import com.talsabex.util.extensions.copyToClipboard
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType

@Composable
fun ReceiptHeaderItemView(
    item: HeaderItem,
    isSubscription: Boolean = false,
) {
    val context = LocalContext.current
    // A null receiptId gives an empty string as the format argument. The share icon is shown only
    // for a non-empty id, so that fallback text is never shared through it.
    val shareReceipt = rememberShareText(
        text = stringResource(
            id = R.string.receipt_title_share_msg,
            item.receiptId ?: ""
        ),
        title = stringResource(id = R.string.receipt_title_share_sheet),
    )
    // When isSubscription is true, it replaces the title for every source type. The icon below
    // still follows item.type, so a subscription delivery keeps the delivery icon.
    val title =
        if (isSubscription) stringResource(id = R.string.receipt_subscription_header)
        else when (item.type) {
            SourceType.DELIVERY -> context.getString(R.string.receipt_order_type_delivery)
            SourceType.PICKUP -> context.getString(R.string.receipt_order_type_pickup)
            SourceType.CARRY_OUT -> context.getString(R.string.pickup_type_carryout)
            SourceType.SHIPPING -> context.getString(R.string.receipt_order_type_shipping)
            SourceType.DRIVETHRU -> context.getString(R.string.receipt_order_type_drive_thru)
            SourceType.INSTORE -> context.getString(R.string.receipt_order_type_in_store)
            SourceType.KIOSK -> context.getString(R.string.receipt_order_type_kiosk)
            SourceType.POPUP -> context.getString(R.string.receipt_order_type_popup)
            SourceType.DIGITAL_GIFTCARDS -> context.getString(R.string.receipt_order_type_digital_gift_card)
            // Types not listed here, and a null type, fall to the unknown label. Its argument is
            // the raw value lowercased, then with the first character uppercased: "DINE_IN"
            // becomes "Dine_in", keeping the underscore. A null type passes null as the argument.
            SourceType.CORPORATE_GIFTING -> context.getString(R.string.receipt_order_type_gifting)
            else -> context.getString(
                R.string.receipt_order_type_unknown,
                item.type?.rawValue?.lowercase()
                    ?.replaceFirstChar { it.uppercase() }
            )
        }
    // This mapping covers fewer types than the title does. INSTORE, POPUP, both gift types and any
    // unmatched or null type all share the POS order icon.
    val icon = when (item.type) {
        SourceType.DELIVERY -> R.drawable.ic_delivery
        SourceType.PICKUP -> R.drawable.curbside_icon_2_tone
        SourceType.CARRY_OUT -> R.drawable.carry_out_icon_2_tone
        SourceType.SHIPPING -> R.drawable.ic_shipping
        SourceType.DRIVETHRU -> R.drawable.ic_receipt_drive_thru_order_icon
        SourceType.KIOSK -> R.drawable.ic_receipt_kiosk_order_icon
        else -> R.drawable.ic_receipt_pos_order_icon
    }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 20.dp, end = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cropping scales the image to fill the full width and trims any overflow, so it is not
        // distorted when its aspect ratio differs from the available space.
        Image(
            painter = painterResource(id = R.drawable.ic_jaggies),
            contentDescription = "background",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 16.dp),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is aligned to the row's bottom, while the title and share icon are
                // centered vertically. Its 4dp bottom padding raises it a little from that edge.
                Image(
                    painter = painterResource(icon),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = 4.dp, end = 8.dp, top = 0.dp, start = 0.dp)
                )
                // weight(1f) gives the title all remaining width, which pushes the share icon to
                // the end of the row.
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h4
                )


                // The share icon appears only when the id is non-null and non-empty. The tap gives
                // no visual feedback and calls the remembered share lambda.
                item.receiptId?.takeIf { it.isNotEmpty() }?.let {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share_icon),
                        contentDescription = stringResource(R.string.content_desc_image),
                        modifier = Modifier
                            .clickableNoFeedBack { shareReceipt() }
                            .align(Alignment.CenterVertically),
                        tint = Color.AndrewGray
                    )
                }
            }

            // Only a null id hides this row. An empty string still renders the transaction label
            // and the copy icon.
            item.receiptId?.let {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        context.getString(
                            R.string.receipt_transaction_id,
                            item.receiptId,
                        ),
                        modifier = Modifier.background(Color.White),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle1
                    )

                    Icon(painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = stringResource(R.string.content_desc_copy),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp)
                            .clickableNoFeedBack {
                                // Copies the bare receipt id, not the formatted transaction label
                                // shown beside it.
                                copyToClipboard(context, item.receiptId)
                            },
                        tint = Color.AndrewGray)
                }
            }

            // The banner is drawn only for CANCELLED orders. The 20dp spacer separates it from the
            // id row.
            if (item.orderStatus == OrderFulfillmentStatus.CANCELLED) {
                Spacer(modifier = Modifier.height(20.dp))
                // Both parts go into a single Text as two spans: the cancelled heading in the h6
                // style, then the quantity in the subtitle1 style. For example, qty = 5 is passed
                // as the format argument of order_cart_quantity.
                val string = buildAnnotatedString {
                    withStyle(MaterialTheme.typography.h6.toSpanStyle()) {
                        append(stringResource(id = R.string.receipt_cancelled_order))
                    }
                    withStyle(MaterialTheme.typography.subtitle1.toSpanStyle()) {
                        append(stringResource(id = R.string.order_cart_quantity, item.qty))
                    }
                }
                // Clipping comes before background, so the red fill gets 8dp rounded corners.
                // Padding comes after background, so the text is inset inside the red area.
                Text(
                    string,
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.AndrewRed)
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    color = Color.White,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * This sample is a cancelled delivery with a non-empty id, so it renders every optional part: the
 * share icon, the copy row and the cancellation banner.
 */
@Preview
@Composable
fun Preview() {
    ReceiptHeaderItemView(
        HeaderItem(
            receiptId = "123456789",
            type = SourceType.DELIVERY,
            orderStatus = OrderFulfillmentStatus.CANCELLED,
            qty = 5
        )
    )
}
