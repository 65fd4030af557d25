/*
 * Renders the receipt's total block as a row with a title and the formatted amount, plus a
 * future-charges line for subscription orders. A non-null subscriptionTotals selects the recurring
 * title, supplies the amount and turns on that extra line. Otherwise the regular order total is
 * shown.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.ui.main.receipt.ReceiptOrderTotalItem
import com.talsabex.util.extensions.money
import com.pos.type.SourceType

@Composable
fun OrderTotalItemView(item: ReceiptOrderTotalItem) {
    val context = LocalContext.current
    // Every source type other than CARRY_OUT and PICKUP, including unknown ones, is labelled as delivery.
    val orderType = when (item.sourceType) {
        SourceType.CARRY_OUT, SourceType.PICKUP -> stringResource(R.string.receipt_order_type_pickup_text)
        SourceType.DELIVERY -> stringResource(R.string.receipt_order_type_delivery_text)
        else -> stringResource(R.string.receipt_order_type_delivery_text)
    }

    val subscriptionTotal = item.subscriptionTotals
    // The amount falls back to the regular total when either subscriptionTotals or its
    // orderTotalFragment is null, while the title below checks only subscriptionTotals.
    val total =
        subscriptionTotal?.orderTotalFragment?.total ?: item.totals.orderTotalFragment.total
    val title = if (subscriptionTotal != null) {
        stringResource(R.string.order_payment_recurring_total_title)
    } else {
        stringResource(R.string.order_payment_total_title)
    }

    // The first padding sits outside the background and leaves a 4dp strip on each side, and the
    // second sits inside it; swapping their order changes where the background is drawn.
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.h4
            )

            // The weighted spacer takes up the leftover width, which pushes the amount to the end
            // of the row.
            Spacer(Modifier.weight(1f))

            // The amount comes from the selected total but always uses the currency of the regular
            // order total.
            Text(
                text = total.amount
                    .money(item.totals.orderTotalFragment.total.currency)
                    .formattedAmount(context),
                style = MaterialTheme.typography.h4
            )
        }

        // orderType from the when above fills the placeholder, so CARRY_OUT, for example, shows
        // the pickup text.
        if (subscriptionTotal != null) {
            Text(
                text = stringResource(
                    R.string.receipt_subscription_future_charges,
                    orderType
                ),
                modifier = Modifier.padding(
                    vertical = 4.dp
                ),
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}
