package com.talsabex.compose.receipt.items

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.databinding.NewReceiptPickupItemBinding
import com.talsabex.models.events.analytics.ReceiptEvent
import com.talsabex.ui.main.receipt.PickupItem
import com.talsabex.extensions.friendlyDayFormat
import com.talsabex.ui.main.setVisible
import com.talsabex.extensions.timeFormat
import com.talsabex.util.extensions.urlEncode
import com.pos.type.SourceType

@Composable
fun PickupItemView(
    item: PickupItem,
    requestImHere: () -> Unit
) {
    val context = LocalContext.current

    AndroidViewBinding(NewReceiptPickupItemBinding::inflate, Modifier.padding(horizontal = 4.dp)) {
        storeAddressTextView.text = item.storeAddress

        val arrivalDescription = item.clientOrder.source.arrivalDescription
        // Visibility is set in both branches so that, if the block runs again, a view shown
        // earlier is hidden when the description becomes null.
        if (arrivalDescription != null) {
            pickupArrivalDescriptionTextView.setVisible(true)
            pickupArrivalDescriptionTextView.text = arrivalDescription
        } else {
            pickupArrivalDescriptionTextView.setVisible(false)
        }

        // The format string takes two arguments, in order: the friendly day and then the clock
        // time, both from pickupAt.
        pickupTimeTextView.text = context.getString(
            R.string.receipt_pick_up_time,
            item.pickupAt.friendlyDayFormat(),
            item.pickupAt.timeFormat()
        )

        receiptStep3TextView.text = context.getString(
            when (item.clientOrder.sourceType) {
                SourceType.PICKUP -> R.string.receipt_pickup_step_3
                else -> R.string.receipt_carry_out_step_3
            }
        )

        imHereButton.setOnClickListener {
            TalsabexApp.analytics.logEvent(ReceiptEvent.ImHere)
            requestImHere()
        }

        // Share a link to the order so someone else can pick it up
        someoneElseButton.setOnClickListener {
            TalsabexApp.analytics.logEvent(ReceiptEvent.SomeoneElse)

            // Falls back to "Someone" when the customer, clientCustomer or name is null.
            val senderName = item.clientOrder.customer?.clientCustomer?.name ?: "Someone"

            val shareText = """
                $senderName wants you to pick up their Acme Treats! Make sure you have the Acme Treats app installed on your device, then use the link below to view the order details.
                
                https://shop.example/r/${item.clientOrder.receiptId}
            """.trimIndent()
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }.also { uIntent ->
                val shareIntent = Intent.createChooser(uIntent, null)
                context.startActivity(shareIntent)
            }
        }

        getDirectionsWrapper.setOnClickListener {
            val query = item.storeAddress
            // The address goes through urlEncode before it is put into the destination query
            // parameter.
            val url = "https://www.google.com/maps/dir/?api=1&destination=${query.urlEncode()}"
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
                context.startActivity(it)
            }
        }
    }
}
