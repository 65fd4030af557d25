/*
 * Draws each entry of the receipt list as a Compose view. Each view reads the data its
 * app.receipt2 entry carries, and every entry shares the same full-width modifier with 15 dp
 * horizontal and 8 dp vertical padding. Money amounts pass through money, which formats an integer
 * amount in the entry's currency. AmountRow puts a title, with an optional subtitle, on the left
 * and its amount on the right. Taps reach the caller through lambdas, except pickup check-in,
 * which calls the view model's markCustomerArrived directly.
 */
package app.receipt.items

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.checkout3.Reward
import app.receipt2.CancelOrderEntry
import app.receipt2.GiftCardEntry
import app.receipt2.OrderLinesEntry
import app.receipt2.PaymentEntry
import app.receipt2.PickupTimeEntry
import app.receipt2.PromoEntry
import app.receipt2.ReceiptViewModel
import app.receipt2.ReorderEntry
import app.receipt2.TipEntry
import app.receipt2.TotalsEntry
import com.pos.fragment.FormattedReceipt
import com.pos.type.Currency
import com.talsabex.R
import com.talsabex.util.extensions.describeEarnTitle
import com.talsabex.util.extensions.toMoney

/** Views of the receipt list entries that ReceiptScreen draws (app.receipt2.ReceiptEntries). */

private val entryPadding = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp)

/**
 * This reads LocalContext, so it can only run during composition. It formats the amount through
 * toMoney for the given currency.
 */
@Composable
private fun money(amount: Int, currency: Currency): String =
    amount.toMoney(currency).formatAmount(LocalContext.current)

/**
 * The amount stays on the right however long the title grows, because the title column takes the
 * leftover width.
 */
@Composable
private fun AmountRow(title: String, amount: String, subtitle: String? = null) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f) the column takes all the width the amount leaves, less the 30 dp gap, so
        // a long title wraps instead of pushing the amount off screen.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.body1, color = MaterialTheme.colors.onSurface)
            // A null subtitle draws no second line, so the row is one line tall.
            subtitle?.let { Text(it, style = MaterialTheme.typography.caption) }
        }
        Text(amount, style = MaterialTheme.typography.body1, color = MaterialTheme.colors.onSurface)
    }
}

/**
 * The background follows the padding in the modifier chain, so it fills only the area inside the
 * 15 dp and 8 dp margins.
 */
@Composable
fun PickupTimeItemView(item: PickupTimeEntry, viewModel: ReceiptViewModel) {
    Column(entryPadding.background(MaterialTheme.colors.background)) {
        Text(item.receiptWhen.title, style = MaterialTheme.typography.h6)
        Text(item.receiptWhen.subtitle, style = MaterialTheme.typography.body2)
        // The pickup info may be null, and then nothing is drawn under the time.
        PickupCheckInView(item.pickupInfo, viewModel)
    }
}

/** A pickup's check-in, under its time: the saved arrival once checked in, before that the check-in button. */
@Composable
fun PickupCheckInView(pickupInfo: FormattedReceipt.PickupInfo?, viewModel: ReceiptViewModel) {
    // Once the customer has checked in, the saved arrival description is shown under the time.
    pickupInfo?.takeIf { it.customerArrived == true }?.customerArrivedDescription?.let {
        // The 15 dp horizontal padding lines this caption up with the entry text above it.
        Text(it, modifier = Modifier.padding(horizontal = 15.dp), style = MaterialTheme.typography.caption)
    }
    // Before check-in, the receipt offers the check-in button.
    if (pickupInfo?.customerArrived != true && pickupInfo != null) {
        // This branch runs when pickup info exists and customerArrived is false or null. A null
        // flag counts as not arrived, so it still offers the button.
        ArrivalButtonView { viewModel.markCustomerArrived() }
    }
}

/** One line of text as a whole entry. */
@Composable
private fun EntryText(@StringRes text: Int, style: TextStyle) {
    // The shared entry modifier goes on the Text itself, because there is no wrapping container.
    Text(stringResource(text), modifier = entryPadding, style = style)
}

@Composable
fun FooterView() {
    EntryText(R.string.contact_us, MaterialTheme.typography.caption)
}

@Composable
fun HelpView() {
    EntryText(R.string.get_help, MaterialTheme.typography.subtitle1)
}

@Composable
fun OrderLinesView(item: OrderLinesEntry) {
    Column(entryPadding) {
        // Each line item becomes one AmountRow, in list order.
        item.lineItems.forEach { line ->
            val product = line.talsabexFormattedOrderReceiptLineItem
            // The discounted amount, when there is one, is what the customer paid for the line.
            val paid = product.discountedAmount?.amount ?: product.amount
            // A quantity of 2 gives a title like "2 x Name", and a quantity of 1 gives just the
            // name. The subtitle joins every option of every modifier with ", ". For example,
            // options A and B plus C give "A, B, C". An empty join becomes null, so no subtitle is
            // drawn. A line with amount 500 and a discounted amount of 400 shows 400.
            AmountRow(
                title = if (product.quantity > 1) "${product.quantity} x ${product.name}" else product.name,
                amount = money(paid, item.currency),
                subtitle = product.modifiers?.flatMap { it.options }?.joinToString { it.name }?.takeIf { it.isNotEmpty() }
            )
        }
    }
}

@Composable
fun TotalsView(item: TotalsEntry) {
    val receipt = item.receipt
    Column(entryPadding) {
        // Subtotal lines keep the receipt's order. A line with no amount shows an empty string on
        // the right and keeps its description as the subtitle.
        receipt.subtotalLineItems.forEach { line ->
            AmountRow(line.title, line.amount?.let { money(it, receipt.currency) } ?: "", line.description)
        }
        // The total always comes last, after every subtotal line.
        AmountRow(stringResource(R.string.total_label), money(receipt.total.amount, receipt.currency))
    }
}

@Composable
fun ArrivalButtonView(onClick: () -> Unit) {
    // The button takes the shared entry modifier, so it spans the full width inside the entry
    // margins.
    Button(onClick = onClick, modifier = entryPadding) {
        Text(stringResource(R.string.order_im_here))
    }
}

@Composable
fun PaymentView(item: PaymentEntry) {
    Column(entryPadding) {
        // A payment method without an amount shows a blank amount rather than zero.
        AmountRow(item.paymentMethod.title, item.paymentMethod.amount?.let { money(it, item.currency) } ?: "")
    }
}

@Composable
fun TipView(item: TipEntry) {
    // The tip is the subtotal line the receipt names as a tip; without one nothing is drawn.
    val receipt = item.receipt
    // The match ignores case, so "Tip" and "Driver tip" both count. Each matching line draws its
    // own row under the tip label.
    receipt.subtotalLineItems
        .filter { it.title.contains("tip", ignoreCase = true) }
        .forEach { tip ->
            Column(entryPadding) {
                AmountRow(stringResource(R.string.tip_label), tip.amount?.let { money(it, receipt.currency) } ?: "", tip.description)
            }
        }
}

@Composable
fun PromoView(item: PromoEntry) {
    Column(entryPadding) {
        Text(stringResource(R.string.promo_code), style = MaterialTheme.typography.subtitle1)
        // The receipt id fills the format string's argument.
        Text(stringResource(R.string.order_receipt_id_format, item.receiptId), style = MaterialTheme.typography.caption)
    }
}

@Composable
fun GiftCardView(item: GiftCardEntry) {
    // The gift card shows the line's amount, with no discount applied, and its name as the
    // subtitle.
    val product = item.item.talsabexFormattedOrderReceiptLineItem
    Column(entryPadding) {
        AmountRow(
            title = stringResource(R.string.gift_card),
            amount = money(product.amount, item.currency),
            subtitle = product.name
        )
    }
}

@Composable
fun ReorderView(item: ReorderEntry, onReorder: () -> Unit) {
    Column(entryPadding) {
        // The store name sits above the reorder button.
        Text(item.receipt.store.name, style = MaterialTheme.typography.subtitle1)
        Button(onClick = onReorder, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.more_orders))
        }
    }
}

@Composable
fun ContactView(onClick: () -> Unit) {
    // A text button with no background, spanning the entry width.
    TextButton(onClick = onClick, modifier = entryPadding) {
        Text(stringResource(R.string.contact_us))
    }
}

@Composable
fun CancelOrderView(item: CancelOrderEntry, onCancel: () -> Unit) {
    // Only an order the backend still lets the customer cancel offers the button.
    if (item.isCancellable) {
        // The error colour marks cancelling as a destructive action.
        TextButton(onClick = onCancel, modifier = entryPadding) {
            Text(stringResource(R.string.cancel_order), color = MaterialTheme.colors.error)
        }
    }
}

@Composable
fun RewardsView(rewards: List<Reward>, onRewardClick: (Reward) -> Unit) {
    // The context is read once here, outside the loop, and describeEarnTitle uses it for every
    // reward.
    val context = LocalContext.current
    Column(entryPadding, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        rewards.forEach { reward ->
            // Earned rewards are dimmed; every row opens the reward on tap.
            Row(
                Modifier.fillMaxWidth().clickable { onRewardClick(reward) }.padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f) the title fills the width the amount leaves, which keeps the
                // amount at the right edge.
                Text(
                    reward.describeEarnTitle(context),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body1,
                    color = if (reward.earned) MaterialTheme.colors.onSurface.copy(alpha = 0.5f) else MaterialTheme.colors.onSurface
                )
                // An amount of 50 shows as "+50", in the primary colour.
                Text("+${reward.amount}", style = MaterialTheme.typography.subtitle1, color = MaterialTheme.colors.primary)
            }
        }
    }
}
