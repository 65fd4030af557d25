/*
 * Renders a receipt's price breakdown card: a title, one row per subtotal entry, a total row and a
 * closing divider. PriceBreakdownItemView reads the receipt and its currency from the FeatureKey.
 * It formats each amount with toMoney and formatAmount using the current context, then passes
 * plain strings to PriceBreakdownLineItem, which lays out one title and amount per row. Subtotal
 * rows use the line-item style in grey, while the total row uses the total style with the default
 * colour.
 */
package receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.receipt2.FeatureKey
import com.talsabex.R
import com.talsabex.util.extensions.toMoney
import theme.appTypography
import theme.grey20
import theme.grey60

@Composable
fun PriceBreakdownItemView(item: FeatureKey) {
    val context = LocalContext.current
    // The currency is read once and applied to every amount, so the subtotals and the total are
    // always formatted in the same currency.
    val receiptCurrency = item.receipt.currency

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.c())
            .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.k()
    ) {
        Text(
            text = stringResource(R.string.n_price_breakdown_title),
            color = MaterialTheme.colors.f(),
            style = MaterialTheme.appTypography.titleStyle
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.k()
        ) {
            // The lambda parameter shadows the outer item, so inside this loop item is a subtotal
            // line and not the FeatureKey.
            item.receipt.subtotalLineItems.forEach { item ->
                val amount = item.amount?.toMoney(receiptCurrency)?.formatAmount(context) ?: ""
                PriceBreakdownLineItem(
                    title = item.title,
                    amount = amount,
                    textStyle = MaterialTheme.appTypography.lineItemStyle,
                    color = Color.grey60
                )
            }
        }

        PriceBreakdownLineItem(
            title = stringResource(R.string.n_price_breakdown_total),
            amount = item.receipt.total.amount.toMoney(receiptCurrency).formatAmount(context),
            textStyle = MaterialTheme.appTypography.totalStyle
        )

        Divider(
            color = Color.grey20
        )
    }
}

/**
 * Draws one label and amount row. Its color parameter defaults to the theme value, so callers pass
 * it only to override, as the subtotal rows do with grey.
 */
@Composable
fun PriceBreakdownLineItem(
    modifier: Modifier = Modifier,
    title: String,
    amount: String,
    textStyle: TextStyle,
    color: Color = MaterialTheme.colors.f(),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.f(),
        verticalAlignment = Alignment.i()
    ) {
        // A weight of 1f lets the title take all space left after the amount is measured. This
        // pushes the amount to the row's far edge and keeps a long title from squeezing it.
        Text(
            text = title,
            color = color,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.d(),
            style = textStyle
        )
        Text(
            text = amount,
            color = color,
            style = textStyle,
        )
    }
}
