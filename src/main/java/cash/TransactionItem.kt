/*
 * Renders one row of a transaction list, with a title, a signed amount and a relative date on the
 * left and a chevron on the right. All display text is derived from the Transaction before layout,
 * using string resources and the local context for money formatting. Taps are not handled here but
 * reported to the caller through onResponse as a TransactionResponse. The row accepts taps only
 * when the transaction has an orderId, and the same check makes the chevron visible.
 */
package cash

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.formatRelativeDay
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.money
import com.pos.fragment.Transaction
import com.pos.type.TransactionType
import com.talsabex.R
import app.cash.components.TransactionResponse
import theme.appTypography
import theme.iconTint
import com.talsabex.util.extensions.toMoney

@Composable
fun TransactionItem(
    modifier: Modifier = Modifier,
    item: Transaction,
    onResponse: (TransactionResponse) -> Unit
) {

    val context = LocalContext.current
    // The gift card check comes first, so a gift card transaction shows the gift card title
    // whatever its type, and every type other than CREDIT falls through to the debit title.
    val title = if (item.sentDigitalGiftCard != null) {
        stringResource(
            id = R.string.transactions_message_digital_gift_card_title,
            item.sentDigitalGiftCardSenderName ?: ""
        )
    } else if (item.type == TransactionType.CREDIT) {
        stringResource(id = R.string.transactions_credit)
    } else {
        stringResource(id = R.string.transactions_debit)
    }
    val date = item.createdAt.parseDateTimeOrDate()
    // If createdAt cannot be parsed, or formatting yields null, the row shows the today string
    // rather than leaving the date blank.
    val dateText = date?.formatRelativeDay() ?: stringResource(id = R.string.utils_today)
    val isCredit = item.type == TransactionType.CREDIT

    // Only CREDIT gets a plus sign and any other type gets a minus, so a credit reads as "+"
    // followed by the amount formatted in the item's own currency.
    val amountText = "${if (isCredit) "+" else "-"}${
        item.amount.money(item.currency).formattedAmount(context)
    }"

    // The whole row is the click target, and clickable is disabled when orderId is null, so such
    // rows ignore taps.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .clickable(enabled = item.orderId != null) {
                // Because this branch is checked first, a gift card debit reports GIFT_CARD and
                // never RECEIPT. A credit without a gift card matches neither branch, so its tap
                // emits nothing even when orderId is set.
                if (item.sentDigitalGiftCard != null) {
                    onResponse(TransactionResponse.GIFT_CARD)
                } else if (item.type == TransactionType.DEBIT) {
                    onResponse(TransactionResponse.RECEIPT)
                }
            }
            .padding(horizontal = 0.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weight 1 gives the text column all the width the chevron leaves, which pushes the
        // chevron to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Inside this row the title also takes weight 1, so the amount chip keeps its
                // natural width at the right edge.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.title
                )

                // Credits get a highlighted chip behind the amount
                val amountBackground = if (isCredit) MaterialTheme.colorScheme.primaryContainer else Color.Transparent
                Text(
                    text = amountText,
                    modifier = Modifier
                        .background(amountBackground, RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.appTypography.label
                )
            }

            // The date caption sits under the row holding the title and amount.
            Text(
                text = dateText,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.caption
            )
        }

        // The chevron keeps its space but is only visible for transactions linked to an order
        Icon(
            painter = painterResource(id = R.drawable.ic_carrot_to_right),
            contentDescription = stringResource(id = R.string.alert_message_icon),
            modifier = Modifier
                .size(24.dp)
                .alpha(if (item.orderId != null) 1f else 0f),
            tint = Color.iconTint()
        )
    }
}
