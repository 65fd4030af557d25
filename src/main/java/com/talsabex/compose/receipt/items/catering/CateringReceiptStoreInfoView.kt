/*
 * Draws the store block of a catering receipt: the store name and address stacked on the left, and
 * two round outlined buttons on the right. The call button logs a ReceiptEvent.CallStore analytics
 * event, then passes the store phone to the dialer as a tel: URI. The directions button
 * url-encodes the address into a maps directions query and opens it with ACTION_VIEW. Only the
 * call button logs analytics. A preview function renders the block with placeholder data.
 */
package com.talsabex.compose.receipt.items.catering

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.models.events.analytics.ReceiptEvent
import com.talsabex.ui.main.receipt.CateringStoreInfo
import com.talsabex.util.extensions.urlEncode

@Composable
fun CateringReceiptStoreInfoView(item: CateringStoreInfo) {
  // Read once during composition because the click lambdas run later, outside composition, where
  // LocalContext.current cannot be read.
  val context = LocalContext.current
  Row(
    modifier = Modifier
      .background(MaterialTheme.colors.background)
      .padding(16.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // Weight 1 gives this column whatever width the unweighted button row leaves, so a long name
    // or address wraps here instead of crowding the buttons.
    Column(
      modifier = Modifier
        .weight(1f),
      verticalArrangement = Arrangement.spacedBy(6.dp),
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = item.storeName,
        style = MaterialTheme.typography.subtitle1.copy(
          fontWeight = FontWeight.Bold
        ),
        textAlign = TextAlign.Start
      )
      // The address is drawn smaller and at normal weight so it reads as secondary to the bold
      // store name.
      Text(
        text = item.address,
        style = MaterialTheme.typography.subtitle1.copy(
          fontSize = 14.sp,
          fontWeight = FontWeight.Normal,
          textAlign = TextAlign.Start
        ),
        textAlign = TextAlign.Start
      )
    }
    // The 24dp start padding separates the buttons from the text. In the call handler the event is
    // logged before startActivity, so it is recorded even if launching the dialer fails.
    Row(
      modifier = Modifier
        .padding(start = 24.dp),
      horizontalArrangement = Arrangement.spacedBy(6.dp),
      verticalAlignment = Alignment.Top
    ) {
      // Opens the dialer with the store's phone number
      IconButton(onClick = {
        TalsabexApp.analytics.logEvent(ReceiptEvent.CallStore)
        context.startActivity(
          Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:${item.storePhone}")
          )
        )
      }, modifier = Modifier.border(
        width = 1.dp,
        color = Color.AndrewGray,
        shape = CircleShape
      )) {
        Icon(
          painter = painterResource(id = R.drawable.receipt_call_icon),
          contentDescription = null,
          tint = MaterialTheme.colors.primary
        )
      }
      // Opens map directions to the store's address
      IconButton(
        onClick = {
          context.startActivity(
            Intent(
              Intent.ACTION_VIEW,
              Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${item.address.urlEncode()}")
            ))
        },
        modifier = Modifier.border(
          width = 1.dp,
          color = Color.AndrewGray,
          shape = CircleShape
        )
      ) {
        Icon(
          painter = painterResource(id = R.drawable.receipt_locate_icon),
          contentDescription = null,
          tint = MaterialTheme.colors.primary
        )
      }
    }
  }
}

/**
 * Renders only in the IDE preview, with placeholder values passed positionally to
 * CateringStoreInfo.
 */
@Preview
@Composable
fun CateringReceiptStoreInfoViewPreview() {
  CateringReceiptStoreInfoView(
    item =
    CateringStoreInfo(
      "Payson Store",
      "100 Sample Ave, Springfield, ST 00000",
      "5555555"
    )
  )
}
