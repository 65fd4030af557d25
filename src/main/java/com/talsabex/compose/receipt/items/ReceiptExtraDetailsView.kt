/*
 * Shows a receipt's extra details as one text line per entry inside a white, full-width column,
 * with a preview fed a single sample entry. Modifier order shapes the look: padding applied before
 * the background leaves an uncoloured outer margin, while padding applied after it insets the text
 * within the white area.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.main.receipt.ReceiptExtraDetailsItem
import com.pos.fragment.OrderTotalFragment

@Preview
@Composable
private fun ReceiptExtraDetailsViewPreview() {
    // The sample label ends with a space, so the rendered line has two spaces before the number.
    ReceiptExtraDetailsView(item = ReceiptExtraDetailsItem(extraReceiptDetailList = listOf(
        OrderTotalFragment.ExtraReceiptDetail(label = "GST# ", text = "123456789")
    )))
}

@Composable
fun ReceiptExtraDetailsView(item: ReceiptExtraDetailsItem) {
    TalsabexTheme {
        // Outer 4dp stays transparent; text sits 36dp from each screen edge in total (4 + 32).
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .background(Color.White)
                .padding(horizontal = 32.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // A null list renders an empty column, and filterNotNull drops null entries, so each
            // remaining entry yields exactly one line.
            item.extraReceiptDetailList?.filterNotNull()?.forEach {
                // The template prints a null label or text as "null"; for example, label "GST# "
                // and text "123456789" give "GST#  123456789".
                Text(text = "${it?.label} ${it?.text}",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}
