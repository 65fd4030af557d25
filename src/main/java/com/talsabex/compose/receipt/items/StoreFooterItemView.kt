/*
 * Renders a receipt's black footer with a centered prompt, a button that logs an analytics event
 * and opens the phone dialer for the store, and an optional cancel button, followed by bottom
 * padding. Cancelling is handled by whoever passes onCancel, so this view keeps no state of its
 * own. A preview shows the footer with sample data and no cancel button.
 */
package com.talsabex.compose.receipt.items

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.ReceiptEvent
import com.talsabex.ui.main.receipt.ReceiptStoreFooter
import java.util.Locale

@Composable
fun StoreFooterItemView(item: ReceiptStoreFooter, onCancel: () -> Unit) {
    // The context is captured during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.receipt_footer_questions_concerns),
            modifier = Modifier
                .fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )
        Spacer(modifier = Modifier.height(16.dp))
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call. The number is appended to "tel:" as given, so "801-123-4567" becomes
        // "tel:801-123-4567".
        Button(
            onClick = {
                TalsabexApp.analytics.logEvent(ReceiptEvent.CallStore)
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + item.storePhone)
                context.startActivity(intent)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
            )
        ) {
            // storeName fills the format argument of the string resource, and the whole label is
            // then uppercased. Locale.ROOT keeps the uppercasing the same whatever the device
            // language is.
            Text(
                text = stringResource(
                    id = R.string.receipt_call_store,
                    item.storeName
                ).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(vertical = 6.dp),
                style = MaterialTheme.typography.button
            )
        }
        // The spacer sits inside this branch with the button, so no gap is left when the cancel
        // button is hidden.
        if (item.isCancellable == true) {
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = { onCancel() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                )
            ) {
                Text(
                    text = stringResource(id = R.string.receipt_cancel_store),
                    modifier = Modifier
                        .padding(vertical = 6.dp),
                    style = MaterialTheme.typography.button
                )
            }
        }
        // This fixed gap sits below whichever button comes last.
        Spacer(modifier = Modifier.height(50.dp))
    }
}

@Preview
@Composable
fun FooterPreview() {
    // Because isCancellable is false here, the preview shows only the call button.
    StoreFooterItemView(item = ReceiptStoreFooter(
        storeName = "Orem",
        storePhone = "801-123-4567",
        isCancellable = false
    ), onCancel = {})
}
