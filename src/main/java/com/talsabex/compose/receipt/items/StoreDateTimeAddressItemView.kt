/*
 * Builds one receipt section: a white, full-width column with the visit's date and time, then the
 * store name line and the store address, with spacing after each group; a private preview renders
 * it with sample values.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.main.receipt.ReceiptStoreAddressAndTimeItem

@Composable
fun StoreDateTimeAddressItemView(item: ReceiptStoreAddressAndTimeItem) {
    // TalsabexTheme is applied here, so MaterialTheme.typography below resolves to the app's styles,
    // including in the preview.
    TalsabexTheme {
        // Modifier order matters: the first 4dp padding is applied before background, so it stays
        // outside the white area, while the later 32dp padding insets the text within it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .background(Color.White)
                .padding(horizontal = 32.dp),
        ) {
            Text(
                text = item.formattedDateTime,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.subtitle1,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The store name is passed as the format argument of receipt_store_name rather than
            // shown as is.
            Text(
                text = stringResource(id = R.string.receipt_store_name, item.storeName),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.subtitle1,
            )
            Text(
                text = item.formattedStoreAddress,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.subtitle1,
            )
            // This 32dp spacer sits inside the white column, so it extends the white area below
            // the address.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

@Preview(showSystemUi = false)
@Composable
private fun StoreDateTimeAddressItemPreview() {
    // The sample values are fixed, already formatted strings, so the preview shows the layout but
    // no date or address formatting.
    StoreDateTimeAddressItemView(
        item = ReceiptStoreAddressAndTimeItem(
            formattedDateTime = "Jun 27, 2022 - 5:55 pm",
            storeName = "Orem Store",
            formattedStoreAddress = "555 W 5555 N Orem, UT 84058",
        ),
    )
}
