/*
 * Draws the gift recipient list of a receipt screen in Jetpack Compose: a header with an optional
 * count and column titles, one row per recipient, and a loading placeholder. All of them sit
 * inside a shared white, padded column. Each row works out from the recipient status whether it
 * can be edited. That flag decides whether the sent-date caption appears, which of the check mark
 * or edit icon shows, and whether the edit cell takes taps. The header titles and the row cells
 * share 2:1:1 weights, so each title sits above its cell.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewAlternateMiddleGray
import com.talsabex.compose.theme.andrewGray
import com.talsabex.compose.theme.andrewVeryLightGray
import com.pos.fragment.GiftRecipient
import com.pos.type.RecipientStatus
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

/**
 * Modifiers apply from outside in, so the first 4dp of horizontal padding lies outside the white
 * background and shows whatever is behind it. The 16dp after the background insets the content
 * inside the white area.
 */
@Composable
fun ReceiptWrapper(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * When totalRecipients is null, the title carries no count and the column titles and divider are
 * drawn fully transparent. They still take their space, so the header height is the same whether
 * or not the count is known.
 */
@Composable
fun RecipientListHeaderView(
    totalRecipients: Int?
) {
    ReceiptWrapper {
        Column(
            modifier = Modifier.padding(bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For example, 20 gives "(20)" and the title reads "Gift Recipients (20)"; null gives
            // an empty string.
            val recipientsCount = totalRecipients?.let { "($it)" } ?: ""
            Text(
                text = "Gift Recipients $recipientsCount",
                style = MaterialTheme.typography.h3,
                modifier = Modifier.padding(top = 20.dp, bottom = 30.dp)
            )
            // Alpha 0 hides the row without removing it from layout, unlike leaving it out of
            // composition, which would shift the list below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .alpha(if (totalRecipients != null) 1f else 0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weights 2, 1 and 1 match the name column, the accepted cell and the edit
                // cell in RecipientItemView, so each title lines up over its cell.
                Text(
                    text = stringResource(id = R.string.name).uppercase(),
                    style = MaterialTheme.typography.h6,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.weight(2f)
                )
                Text(
                    text = stringResource(id = R.string.accepted).uppercase(),
                    style = MaterialTheme.typography.h6,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = stringResource(id = R.string.edit).uppercase(),
                    style = MaterialTheme.typography.h6,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f)
                )
            }
            // This divider is hidden by the same alpha rule as the title row, so it too keeps its
            // 1dp of height.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .alpha(if (totalRecipients != null) 1f else 0f),
                color = Color.andrewAlternateMiddleGray
            )
        }
    }
}

/**
 * Draws one rounded card per recipient. The card holds the name with an optional sent caption, an
 * accepted cell and an edit cell. The edit callback gets this same recipient object, and only when
 * the row is editable.
 */
@Composable
fun RecipientItemView(
    recipient: GiftRecipient,
    edit: (GiftRecipient) -> Unit
) {
    // Only RECEIVED and REDEEMED lock the row. Every other status, including any value added to
    // the enum later, counts as editable.
    val canEdit = when (recipient.status) {
        RecipientStatus.RECEIVED, RecipientStatus.REDEEMED -> false
        else -> true
    }

    ReceiptWrapper {
        // Padding comes before background and border, so the 2.5dp above and below is a gap
        // between neighbouring cards, not part of the card. The card itself is 45dp tall, so each
        // row takes 50dp in all.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.5.dp)
                .background(
                    color = Color.andrewVeryLightGray,
                    shape = RoundedCornerShape(10.dp)
                )
                .border(
                    width = 1.dp,
                    color = Color.andrewAlternateMiddleGray,
                    shape = RoundedCornerShape(10.dp)
                )
                .height(45.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name column gets twice the width of each icon cell. A long name is cut to one
            // line with an ellipsis and never wraps.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(start = 20.dp, end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = recipient.name,
                    style = MaterialTheme.typography.subtitle2,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The caption shows only on editable rows that have a deliveryDate.
                // ZonedDateTime.parse needs an ISO-8601 string with an offset or zone, such as a
                // trailing Z. A string without one throws during composition.
                if (canEdit) {
                    // The current time is read again on each recomposition, so the caption updates
                    // only when the row recomposes.
                    val today = ZonedDateTime.now()
                    recipient.deliveryDate?.let { deliveryDateIso8601 ->
                        val deliveryDate = ZonedDateTime.parse(deliveryDateIso8601)
                        // Counts whole 24-hour periods from delivery to now, so it is positive for
                        // past deliveries and negative for future ones. For example, 36 hours ago
                        // gives 1 ("yesterday") and 48 hours gives 2 ("2 days ago"). Any future date
                        // falls into the first branch.
                        val daysBetween = ChronoUnit.DAYS.between(deliveryDate, today)
                        val sentDate = when {
                            // Thresholds are inclusive, so 0 reads as today and 1 as
                            // yesterday. Past 30 days the row shows the absolute date instead.
                            daysBetween <= 0 -> stringResource(R.string.sent_today)
                            daysBetween <= 1 -> stringResource(R.string.sent_yesterday)
                            // daysBetween is a Long passed as the format argument, so 12 days
                            // reads through sent_x_days_ago with 12. At 31 days the else branch
                            // formats deliveryDate as a localized long date in the zone it was
                            // parsed with.
                            daysBetween <= 30 -> stringResource(R.string.sent_x_days_ago, daysBetween)
                            else -> stringResource(R.string.sent_on_date, deliveryDate.format(DateTimeFormatter.ofLocalizedDate(
                                FormatStyle.LONG)))
                        }
                        // Kept to one short line so the caption fits under the name inside the
                        // fixed 45dp card.
                        Text(
                            text = sentDate,
                            style = MaterialTheme.typography.caption,
                            fontSize = 10.sp,
                            color = Color.andrewGray,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            // This divider fills the card height and draws a 1dp vertical line between the name
            // column and the accepted cell.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.andrewAlternateMiddleGray
            )

            // The check mark is always laid out and is only made visible for locked rows. This
            // keeps every row's cells the same width, whatever the status.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.black_check_mark_round),
                    contentDescription = "Check mark if customer has received their gift",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .width(15.dp)
                        .alpha(if (canEdit) 0f else 1f)
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.andrewAlternateMiddleGray
            )
            // The clickable modifier is added only when the row is editable. Locked rows then show
            // no ripple and take no taps, and an editable row passes its own recipient to edit.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .then(
                        if (canEdit) {
                            Modifier.clickable(
                                onClick = {
                                    if (canEdit) {
                                        edit(recipient)
                                    }
                                }
                            )
                        } else {
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The edit icon uses the opposite alpha to the check mark, so each row shows
                // exactly one of the two icons. The hidden one still takes up its space.
                Image(
                    painter = painterResource(id = R.drawable.black_edit_icon),
                    contentDescription = "Check mark if customer has received their gift",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(14.dp)
                        .alpha(if (canEdit) 1f else 0f)
                )
            }
        }
    }
}

/**
 * Puts the wrapper on screen with no content inside, so it supplies only the shared width, padding
 * and white background.
 */
@Composable
fun RecipientListLoadingView(
) {
    ReceiptWrapper {

    }
}

/**
 * Builds one sample recipient with RECEIVED status. It then copies it with DELIVERED for some
 * rows, so the preview shows both locked and editable rows. Its delivery date lies well over 30
 * days in the past, so the editable rows show the absolute-date caption.
 */
@Preview
@Composable
fun GiftRecipientViewsPreview() {
    val recipient = GiftRecipient(
        id = "",
        uniqueId = "",
        status = RecipientStatus.RECEIVED,
        name = "Alex Sample",
        deliveryDate = "2021-11-25T00:00:00Z",
        phone = "+15555550123",
        deliveryMethod = null,
        message = GiftRecipient.Message(
            text = "",
            greetingVideo = null,
            onGiftVideoMessage = GiftRecipient.OnGiftVideoMessage(
                videoUrl = "http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerMeltdowns.mp4"
            )
        ),
        sender = GiftRecipient.Sender(
            text = "Alex",
            name = "Nike",
            logoImage = "https://cdn3.iconfinder.com/data/icons/popular-services-brands-vol-2/512/nike-512.png",
        ),
        gift = GiftRecipient.Gift(
            "",
            GiftRecipient.OnVoucher(
                id = "asdfasdfasdf:Voucher",
                placementId = "asdfasdf",
                name = "1 Free 6-Pack Box",
                description = "",
                expirationDate = null,
                leftLabel = null,
                product = GiftRecipient.Product(
                    id = "",
                    name = "",
                    productHeaderImage = "https://media.example/partyboxgift.png",
                    description = ""
                )
            ),
            null
        )
    )
    // The theme provides the typography styles that the header and rows read from MaterialTheme.
    TalsabexTheme {
        // Zero spacing stacks the header and rows directly, so the only gaps come from each row's
        // own 2.5dp vertical padding.
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            RecipientListHeaderView(
                totalRecipients = 20
            )
            RecipientItemView(
                recipient = recipient.copy(status = RecipientStatus.DELIVERED),
                edit = {}
            )
            RecipientItemView(
                recipient = recipient,
                edit = {}
            )
            RecipientItemView(
                recipient = recipient,
                edit = {}
            )
            RecipientItemView(
                recipient = recipient.copy(status = RecipientStatus.DELIVERED),
                edit = {}
            )
            RecipientItemView(
                recipient = recipient,
                edit = {}
            )
            RecipientItemView(
                recipient = recipient,
                edit = {}
            )
            RecipientItemView(
                recipient = recipient,
                edit = {}
            )
            RecipientItemView(
                recipient = recipient,
                edit = {}
            )
            // Shown after the rows to preview the placeholder in place at the end of the list.
            RecipientListLoadingView()
        }
    }
}
