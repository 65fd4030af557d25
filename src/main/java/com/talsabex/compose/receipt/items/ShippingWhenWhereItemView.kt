/*
 * Shows a padded button that opens the receipt's shipment tracking URL, and emits nothing at all
 * when that URL is null.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.ui.main.receipt.ShippingWhenWhereItem
import com.talsabex.util.extensions.openWeb

@Composable
fun ShippingWhenWhereItemView(item: ShippingWhenWhereItem) {
    // The context is read here in composable scope because the click lambda below runs outside
    // composition and cannot read LocalContext.
    val context = LocalContext.current
    item.trackingUrl?.let { trackingUrl ->
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .background(MaterialTheme.colors.background),
        ) {
            // The label comes from receipt_track, and the 16dp padding spaces the button inside
            // the Box's background.
            PrimaryButton(
                text = stringResource(id = R.string.receipt_track),
                modifier = Modifier.padding(16.dp),
            ) {
                // On click, the captured context and the non-null URL from the let block go to
                // openWeb.
                openWeb(
                    context = context,
                    url = trackingUrl,
                )
            }
        }
    }
}
