/*
 * Renders a receipt's refunds section in this order: a divider, a header, one row per refund line
 * item, then a total row. Each line-item row shows the title, an optional description and the
 * amount, with the amount aligned to the end. The total row appears only when totalAfterRefunds is
 * non-null. All amounts are formatted with toMoney using the item's currency and then formatAmount
 * with the composition's Context.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.receipt2.RefundItem
import com.talsabex.R
import com.talsabex.util.extensions.toMoney
import theme.Grey10
import theme.Grey60
import theme.appTypography

@Composable
fun RefundItemView(item: RefundItem) {

    // The composition's Context, which formatAmount needs to build the display string.
    val context = LocalContext.current
    val refundTotal = item.info.totalAfterRefunds
    // Null when totalAfterRefunds is null, and that null hides the total row at the bottom.
    val refundTotalText = refundTotal?.let {
        it.amount.toMoney(item.currency)
            ?.formatAmount(context)
    }

    // Top padding is 0, so the divider is drawn at the top edge. Arrangement.spacedBy adds 15dp
    // between each pair of children.
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            color = Color.Grey10
        )

        Text(
            text = stringResource(R.string.refunds_header),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.h6
        )

        // With an empty refundLineItems list, the divider and header still show, plus the total
        // row if it exists.
        for (refund in item.info.refundLineItems) {
            // Each line amount uses the same item currency as the total.
            val refundAmountText = refund.amount.toMoney(item.currency).formatAmount(context)

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(30.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column all the width left after the amount text and the
                // 30dp gap, so long titles wrap instead of pushing the amount aside.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = refund.title,
                        color = Color.Grey60,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.body2
                    )

                    // The description line is skipped only when it is null; an empty string still
                    // emits an empty Text.
                    refund.description?.let {
                        Text(
                            text = it,
                            color = Color.Grey60,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.appTypography.body2
                        )
                    }
                }

                Text(
                    text = refundAmountText,
                    color = Color.Grey60,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.appTypography.body2
                )
            }
        }

        // Uses the formatted total, so the row is omitted whenever totalAfterRefunds is null.
        refundTotalText?.let {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) on the label pushes the total amount to the row's end.
                Text(
                    text = stringResource(R.string.refunds_total),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.subtitle1
                )

                Text(
                    text = refundTotalText,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.appTypography.subtitle1
                )
            }
        }
    }
}
