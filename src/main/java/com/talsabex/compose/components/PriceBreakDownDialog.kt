/*
 * Shows an order's price breakdown inside a dialog. The public entry wraps a private screen, which
 * reads optional money values from an order-total fragment, converts each one with the total's
 * currency and lays them out as label and amount rows. The delivery, shipping and tip rows appear
 * only when their amount is positive. The tax group appears whenever a breakdown list exists, and
 * the subtotal and total rows always render. Dismissing the dialog and tapping the header icon
 * both call the same onClose callback.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.forms.Header
import com.talsabex.models.data.Money
import com.talsabex.util.extensions.money
import com.pos.fragment.OrderTotalFragment

@Composable
fun PriceBreakdownDialog(fragment: OrderTotalFragment?, onClose: () -> Unit) {
    Dialog(onDismissRequest = { onClose() }) {
        PriceBreakdownScreen(fragment) { onClose() }
    }
}

@Composable
private fun PriceBreakdownScreen(fragment: OrderTotalFragment?, onClose: () -> Unit) {
    // Every amount below is converted with the total's currency, subtotal and fees included, so a
    // missing total leaves currency null for all of them.
    val currency = fragment?.total?.currency
    val subtotalAmount = fragment?.subtotal?.let { it.amount.money(currency) }
    val totalAmount = fragment?.total?.let { it.amount.money(currency) }
    val deliveryFee = fragment?.deliveryFee?.let { it.amount.money(currency) }
    val shippingFee = fragment?.shippingFee?.let { it.amount.money(currency) }
    // A null fragment or a missing breakdown yields null, which hides the whole tax section; an
    // empty list still shows the group heading with a sum of zero.
    val taxesAndFees = fragment?.taxesAndFeesBreakdown?.items?.map { it.taxesAndFeesBreakdownItem }
    val tipAmount = fragment?.tip?.let { it.amount.money(currency) }
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background, RoundedCornerShape(5))
            .clip(RoundedCornerShape(5)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            title = stringResource(R.string.order_breakdown_title),
            textAlign = TextAlign.Center,
            titleStyle = MaterialTheme.typography.h5,
            backIcon = R.drawable.ic_close_black_24dp,
            backIconSize = 24.dp
        ) {
            onClose()
        }
        DashedLine(modifier = Modifier.padding(horizontal = 16.dp))
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TotalLineItem(label = stringResource(R.string.subtotal_label), amount = subtotalAmount)
            // A null fee counts as 0, so a missing or zero fee hides the row; for example, a fee
            // of 0 is skipped while a fee of 250 is shown.
            if ((deliveryFee?.amount ?: 0) > 0) {
                TotalLineItem(label = stringResource(R.string.delivery_fee_label), amount = deliveryFee)
            }
            if ((shippingFee?.amount ?: 0) > 0) {
                TotalLineItem(label = stringResource(R.string.shipping_and_handling_label), amount = shippingFee)
            }

            if (taxesAndFees != null) {
                // The heading's sum is computed here from the items rather than read from the
                // fragment, and items without an amount add 0, so amounts of 100, null and 50 give
                // 150.
                val totalTaxAmount = taxesAndFees.sumOf { it.amount?.amount ?: 0 }.money(currency)
                TotalLineItem(
                    label = stringResource(R.string.taxes_and_fees_label),
                    amount = totalTaxAmount
                )
                // Each item sits 8dp in under the summed heading in a smaller style; an item with
                // no amount shows an empty amount text.
                taxesAndFees.forEach { fee ->
                    TotalLineItem(
                        modifier = Modifier.padding(start = 8.dp),
                        label = fee.name,
                        labelStyle = MaterialTheme.typography.subtitle1,
                        amount = fee.amount?.let { it.amount.money(currency) },
                        amountStyle = MaterialTheme.typography.subtitle1
                    )
                }
            }
            if ((tipAmount?.amount ?: 0) > 0) {
                TotalLineItem(
                    modifier = Modifier.padding(top = 8.dp),
                    label = stringResource(R.string.tip_label),
                    amount = tipAmount
                )
            }
            // Separates the itemized rows from the grand total below.
            DashedLine(modifier = Modifier.padding(vertical = 8.dp))
            TotalLineItem(
                label = stringResource(R.string.total_label).uppercase(),
                amount = totalAmount
            )
        }
    }
}

/**
 * Places one label against one amount. The default bottom padding is applied before the caller's
 * modifier, so any padding the caller passes adds to it.
 */
@Composable
private fun TotalLineItem(
    modifier: Modifier = Modifier,
    label: String,
    labelStyle: TextStyle = MaterialTheme.typography.h6,
    amount: Money?,
    amountStyle: TextStyle = MaterialTheme.typography.h6
) {
    val context = LocalContext.current
    Row(
        Modifier
            .padding(bottom = 2.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight makes the label fill the row's remaining width, which pushes the amount to
        // the row's end.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = labelStyle
        )
        // A null amount renders as an empty string, so the row keeps its label with a blank amount
        // instead of disappearing.
        Text(
            text = amount?.formattedAmount(context, truncateToWhole = false) ?: "",
            style = amountStyle
        )
    }
}
