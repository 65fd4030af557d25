/*
 * Renders the footer of a catering receipt from a CateringOrderInfoFooter: a store-and-address
 * line above a row holding the order id, a copy icon and the date. Tapping anywhere in that row
 * passes the order id to copyToClipboard, using the Context read once during composition.
 */
package com.talsabex.compose.receipt.items.catering

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.Gray70
import com.talsabex.ui.main.receipt.CateringOrderInfoFooter
import com.talsabex.util.extensions.copyToClipboard

@Composable
fun CateringOrderInfoFooterView(item: CateringOrderInfoFooter) {
    // Read here because a CompositionLocal can only be read during composition, not inside the
    // click lambda that uses it later.
    val context = LocalContext.current

    // Stacks the store line above the order row with an 8dp gap between them.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // show store
        Text(
            text = item.storeName + " - " + item.address,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Gray70,
            style = MaterialTheme.typography.subtitle2,
            textAlign = TextAlign.Start
        )

        // tapping the row copies the order id
        Row(
            modifier = Modifier.clickable {
                // The whole row is clickable, so tapping the icon or the date also copies, and the
                // raw orderId is copied rather than the formatted label text.
                copyToClipboard(context, item.orderId)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The order id is passed as a format argument into the string resource.
            Text(
                text = stringResource(id = R.string.receipt_catering_order_id, item.orderId),
                color = Color.Gray70,
                style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.Start
            )
            // The copy icon only signals that tapping copies, and its contentDescription is what
            // accessibility services announce.
            Icon(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = stringResource(id = R.string.content_desc_copy),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                tint = Color.Gray70
            )

            // Measured after the id text and icon, fillMaxWidth takes whatever width is left and
            // TextAlign.End pushes the date to the right edge, so a long id narrows the space left
            // for the date.
            Text(
                text = item.date,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Gray70,
                style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * IDE-only preview that renders the footer with fixed sample values.
 */
@Preview
@Composable
fun CateringOrderInfoFooterViewPreview() {
    CateringOrderInfoFooterView(
        CateringOrderInfoFooter(
            "Sample Store",
            "100 Example Ave Suite B Springfield, ST, 00000",
            "JFD3249HJ",
            "March 6, 2023"
        )
    )
}
