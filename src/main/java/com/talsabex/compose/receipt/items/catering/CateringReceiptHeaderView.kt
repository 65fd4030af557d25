/*
 * Renders the header of a catering pickup receipt with Jetpack Compose: a full-width cropped
 * decorative image sits above a padded block holding a catering icon, a bold title, a share icon
 * and the pickup day and time. The share action is built once through rememberShareText from the
 * receipt id, and the share icon's click handler invokes it. A preview function feeds sample
 * header data into the same composable.
 */
package com.talsabex.compose.receipt.items.catering

import androidx.compose.foundation.Image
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.util.rememberShareText
import com.talsabex.ui.main.receipt.CateringReceiptHeader

@Composable
fun CateringReceiptHeaderView(item: CateringReceiptHeader) {
    // A null receiptId is replaced with an empty string, so the share message is still formatted
    // with its placeholder filled.
    val shareReceipt = rememberShareText(
        text = stringResource(R.string.receipt_title_share_msg, item.receiptId ?: ""),
        title = stringResource(R.string.receipt_title_share_sheet)
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With fillMaxWidth and ContentScale.Crop, the drawable is scaled to cover the full width,
        // and any overflow is cropped rather than letterboxed.
        Image(
            painter = painterResource(R.drawable.ic_jaggies),
            contentDescription = "background",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        // The background is applied before the padding, so the 16 dp inset is painted in the theme
        // background colour as well.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_catering_filled),
                    contentDescription = null,
                )
                // weight(1f) gives the title all the row width left over after both icons, which
                // keeps the share icon at the row's end.
                Text(
                    text = stringResource(R.string.catering_pickup_option_title),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                    textAlign = TextAlign.Start,
                )
                // The size is set before the padding, so the box is 46 dp, and 12 dp of padding on
                // each side leaves 22 dp for the drawn icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_share_2),
                    contentDescription = stringResource(id = R.string.content_desc_share),
                    modifier = Modifier
                        .size(46.dp)
                        .padding(12.dp)
                        .clickable { shareReceipt.invoke() },
                )
            }
            // The day and time fill the format string's placeholders in that order.
            Text(
                text = stringResource(R.string.receipt_catering_pickup_time, item.day, item.time),
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start
            )
        }
    }
}

@Preview
@Composable
fun CateringReceiptHeaderViewPreview() {
    CateringReceiptHeaderView(
        item = CateringReceiptHeader(
            "Mar, 14, 2023",
            "3:30 PM",
            "dsfsdfsdf"
        )
    )
}
