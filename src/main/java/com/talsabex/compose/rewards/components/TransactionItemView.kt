/*
 * Renders one row of a rewards transaction list: an icon, a title, a date, a signed amount and a
 * trailing chevron. Whether the item is a gift and whether its type is CREDIT decide the icon,
 * title, sign and amount colour. The row is tappable only when the transaction has an order id. A
 * tap reports its kind to the caller through onResponse and does no navigation itself.
 */
package com.talsabex.compose.rewards.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.compose.theme.Success
import com.talsabex.util.extensions.money
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.relativeDateFormat
import com.pos.fragment.Transaction
import com.pos.type.TransactionType

@Composable
fun TransactionItem(
    modifier: Modifier = Modifier,
    item: Transaction,
    onResponse: (TransactionItemResponse) -> Unit,
) {
    val context = LocalContext.current
    // Every type other than CREDIT gets the debit title, icon, minus sign and black colour, but
    // the click handler below checks for DEBIT explicitly.
    val isCredit = item.type == TransactionType.CREDIT

    Row(
        modifier = modifier
            .clickable(
                enabled = item.orderId != null,
                onClick = {
                    when {
                        // The gift check comes first, so a gift that is also a debit reports
                        // GIFT_CARD, not RECEIPT; other credits fire no callback.
                        item.sentDigitalGiftCard != null ->
                            onResponse(TransactionItemResponse.GIFT_CARD)

                        item.type == TransactionType.DEBIT ->
                            onResponse(TransactionItemResponse.RECEIPT)
                    }
                }
            )
            .background(color = MaterialTheme.colors.background)
            .padding(vertical = 14.dp, horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val title = when {
            // A missing sender name is formatted into the string as an empty value rather than
            // dropping the gift title.
            item.sentDigitalGiftCard != null ->
                stringResource(R.string.gift_from, item.sentDigitalGiftCardSenderName ?: "")

            isCredit -> stringResource(R.string.talsabex_cash_earned)
            else -> stringResource(R.string.order)
        }

        // Uses the same precedence as the title, so a row's icon always matches its title.
        val icon = when {
            item.sentDigitalGiftCard != null -> R.drawable.ic_gift
            isCredit -> R.drawable.ic_gift_card
            else -> R.drawable.ic_order_box
        }

        // Aligning to the top keeps the icon level with the title line rather than centred against
        // the two-line column.
        Image(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp)
                .align(Alignment.Top),
            painter = painterResource(icon),
            contentDescription = stringResource(id = R.string.content_desc_image)
        )

        // A null from either parsing or formatting falls back to the "today" string, so a bad
        // timestamp never leaves the date empty.
        val dateTextDisplay = item.createdAt.parseISO()?.relativeDateFormat() ?: stringResource(R.string.today)

        // Weight 1f lets the column take the leftover width, pushing the amount and chevron to the
        // end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                style = MaterialTheme.typography.caption
            )

            Text(
                text = dateTextDisplay,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.caption
            )
        }

        // The sign is prefixed to the formatted money, so a credit whose amount formats as X shows
        // "+X" and anything else shows "-X".
        val amount = "${if (isCredit) "+" else "-"}${item.amount.money(item.currency).formattedAmount(context)}"
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = amount,
            color = if (isCredit) Color.Success else Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )

        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = stringResource(id = R.string.content_desc_image),
            tint = Color.AndrewGray.copy(alpha = if (item.orderId != null) 1f else 0f),
        )
    }
}
