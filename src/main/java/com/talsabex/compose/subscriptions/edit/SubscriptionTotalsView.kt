/*
 * Renders an order's price summary: a rounded surface card of labelled amounts (subtotal, optional
 * subscribe-and-save price and schedule text, delivery fee, taxes and fees, tip), then a large
 * total row. TotalsView reads every amount from the nullable OrderTotalFragment and passes each to
 * TotalsLineItemView, which formats it in the order total's currency or shows "-" when it is
 * missing. A remembered flag opens PriceBreakdownDialog when the info icon on the taxes line is
 * tapped, and the dialog's dismiss callback clears the flag. A present subscription strikes
 * through the plain subtotal, adds the subscription rows, and changes the total label and amount.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.PriceBreakdownDialog
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.money
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.OrderTotalFragment
import com.pos.type.Currency

/**
 * The Taxes & Fees line is always passed a non-null number, 0 when orderTotals is null. Every
 * other amount can be null and then falls back to "-".
 */
@Composable
fun TotalsView(
    modifier: Modifier = Modifier,
    orderSubscription: CustomerOrderSubscription? = null,
    orderTotals: OrderTotalFragment?,
    remainingTotal: Int? = null,
    displayNextDelivery: Boolean = false
) {
    // The context is reused by the label and formatting helpers. In the taxes sum below, a missing
    // item, delivery or shipping amount counts as 0, so items of 120 and 30, a delivery fee of 200
    // and no shipping fee give 350.
    val context = LocalContext.current
    // Taxes & fees line also includes the delivery and shipping fees
    val taxesAndFeesTotal =
        (orderTotals?.taxesAndFeesBreakdown?.items?.sumOf { it.taxesAndFeesBreakdownItem.amount?.amount ?: 0 } ?: 0) + (orderTotals?.deliveryFee?.amount ?: 0) + (orderTotals?.shippingFee?.amount ?: 0)

    // This pre-discount amount fills the first line. With a subscription it is struck through, and
    // the discounted subtotal appears under the subscribe-and-save label instead.
    val subtotalWithoutDiscounts = orderTotals?.subtotalWithoutOrderLevelDiscounts?.amount
    val subtotal = orderTotals?.subtotal?.amount
    val tip = orderTotals?.tip?.amount
    // The currency of the order total is used to format every line, including fees and tip.
    val currency = orderTotals?.total?.currency
    val total = orderTotals?.total?.amount

    // remember keeps the dialog flag across recompositions. It starts false again whenever this
    // composable re-enters composition.
    var displayPriceBreakdown by remember { mutableStateOf(false) }

    // The dialog is emitted only while the flag is true. Its lambda sets the flag back to false,
    // which removes the dialog on the next recomposition.
    if (displayPriceBreakdown) {
        PriceBreakdownDialog(orderTotals) {
            displayPriceBreakdown = false
        }
    }

    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(16.dp)
        ) {
            TotalsLineItemView(
                modifier = Modifier.padding(bottom = 4.dp),
                label = "Subtotal",
                value = subtotalWithoutDiscounts,
                currency = currency,
                valueStrikeThrough = orderSubscription != null,
            )
            if (orderSubscription != null) {
                val subscriptionSchedule = orderSubscription.schedule?.subscriptionSchedule
                // The label comes from the monthly frequency info when the schedule is monthly,
                // and from the weekly info otherwise.
                TotalsLineItemView(
                    label = if (OrderSubscriptionUtil.isMonthlySubscription(subscriptionSchedule)) SubscriptionsManager.monthlyFrequencyInfo?.getSubscribeAndSaveLabel(context) else SubscriptionsManager.weeklyFrequencyInfo?.getSubscribeAndSaveLabel(context),
                    value = subtotal,
                    currency = currency,
                )

                // With displayNextDelivery set, this shows the first upcoming order event.
                // Otherwise it shows the schedule description, or an empty string when there is no
                // schedule.
                Text(
                    text = if (displayNextDelivery) {
                        OrderSubscriptionUtil.formatNextOrderDescription(orderSubscription.upcomingOrderEvents?.firstOrNull()?.orderSubscriptionEvent, orderSubscription.sourceType, orderSubscription.schedule?.subscriptionSchedule?.timezone)
                    } else {
                        orderSubscription.schedule?.subscriptionSchedule?.let { OrderSubscriptionUtil.formattedStringNoOrderType(it, context) } ?: ""
                    },
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = MaterialTheme.typography.subtitle2,
                )
            }
            // This row appears only when the fee amount is non-null, and that check lets
            // orderTotals be used without a safe call inside.
            if (orderTotals?.deliveryFee?.amount != null) {
                TotalsLineItemView(
                    modifier = Modifier.padding(bottom = 4.dp),
                    label = "Delivery Fee",
                    value = orderTotals.deliveryFee?.amount,
                    currency = currency
                )
            }
            // Only this line gets a click callback, so it is the only row that shows the info icon
            // that opens the breakdown dialog.
            TotalsLineItemView(
                modifier = Modifier.padding(bottom = 4.dp),
                label = "Taxes & Fees",
                value = taxesAndFeesTotal,
                currency = currency,
                onPriceBreakDownClick = { displayPriceBreakdown = true },
            )
            TotalsLineItemView(
                label = "Tip",
                value = tip,
                currency = currency,
            )
        }

        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A subscription takes precedence over a remaining total. The remaining label appears
            // only when remainingTotal is set and differs from total, and the amount beside it is
            // then remainingTotal.
            Text(
                text = if (orderSubscription != null) {
                    "RECURRING TOTAL:"
                } else if (remainingTotal != null && total != remainingTotal) {
                    "REMAINING TOTAL:"
                } else {
                    "TOTAL:"
                },
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Start,
            )
            // remainingTotal is used only when there is no subscription; otherwise total is used,
            // and "-" shows if the chosen value is null. For example, with no subscription, total
            // 1500 and remainingTotal 900, the row reads "REMAINING TOTAL:" and 900.
            Text(
                text = (remainingTotal?.takeIf { orderSubscription == null } ?: total)?.money(currency)?.formattedAmount(context) ?: "-",
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Lays out one label and amount pair. The label, plus an optional info icon, takes the weighted
 * space, and the amount sits at the end with horizontal padding.
 */
@Composable
fun TotalsLineItemView(
    modifier: Modifier = Modifier,
    label: String?,
    value: Int?,
    currency: Currency?,
    valueStrikeThrough: Boolean = false,
    onPriceBreakDownClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // Removing a trailing colon and then appending one yields exactly one colon, so "Tip"
            // and "Tip:" both render as "Tip:".
            Text(
                text = "${label?.removeSuffix(":")}:",
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Start,
            )
            // The icon is composed only when a callback is given, and tapping it invokes that
            // callback.
            if (onPriceBreakDownClick != null) {
                Image(
                    painter = painterResource(R.drawable.ic_question_mark),
                    contentDescription = stringResource(id = R.string.content_desc_info),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable { onPriceBreakDownClick() }
                )
            }
        }
        // A null value shows "-". valueStrikeThrough switches only the text decoration and leaves
        // the rest of the h6 style unchanged.
        Text(
            text = value?.money(currency)?.formattedAmount(context) ?: "-",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.h6.copy(textDecoration = if (valueStrikeThrough) TextDecoration.LineThrough else TextDecoration.None),
            textAlign = TextAlign.Start,
        )
    }
}
