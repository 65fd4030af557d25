/*
 * Renders the footer of an order receipt as a column: a header row with the receipt id, a copy
 * icon, the order time and an icon that opens a detailed receipt page, then the store name and
 * tappable address, a call-store button and, only when the item allows it, a cancel link. Every
 * value shown comes from the InfoFooterItem. Cancelling is handed to the caller through
 * onCancelOrder. The other actions act directly, by copying to the clipboard, starting intents or
 * calling the main activity.
 */
package receipt.items

import analytics.logEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.talsabex.MainApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.AnalyticsEvent
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.copyToClipboard
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.formatWithZone
import com.talsabex.util.extensions.parseIsoDate
import com.talsabex.util.extensions.urlEncode
import components.PrimaryButton
import modifiers.noRippleClickable
import app.receipt2.InfoFooterItem
import theme.accent
import theme.appTypography

/**
 * Holds no remembered state, so each recomposition rebuilds the whole footer from item alone.
 */
@Composable
fun InfoFooterItemView(
    item: InfoFooterItem,
    onCancelOrder: () -> Unit,
) {

    // Captured once so the copy, address and call click lambdas can use it later, when they run
    // outside composition.
    val context = LocalContext.current
    // When parsing yields null, the date text below falls back to an empty string instead of
    // failing.
    val date = item.createdAt.parseIsoDate()
    // Safe cast: if the context's activity is not a BaseMainActivity, this is null and tapping the
    // open-in-new icon does nothing.
    val mainActivity = LocalContext.current.findAppCompatActivity() as? BaseMainActivity

    // The background comes before the padding, so the padded margin is coloured too. The padding
    // is start, top, end, bottom: 15dp on three sides and 30dp at the bottom. The four children
    // are spaced 15dp apart.
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.c())
            .padding(15.dp, 15.dp, 15.dp, 30.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        Row(
            verticalAlignment = Alignment.i()
        ) {
            // The receipt id is inserted into a formatted string resource rather than shown bare.
            Text(
                text = stringResource(R.string.order_receipt_id_format, item.receiptId),
                color = Color.accent,
                textAlign = TextAlign.f(),
                style = MaterialTheme.appTypography.body1
            )
            // Because clickable comes after the start padding, the 8dp gap is not tappable; only
            // the 16dp icon copies the id.
            Icon(
                painter = painterResource(R.drawable.ic_content_copy_black_18dp),
                contentDescription = stringResource(R.string.copy),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable { copyToClipboard(context, item.receiptId) }
                    .size(16.dp),
                tint = Color.accent
            )
            // Weight 1f takes all leftover width, pushing the date and the open icon to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // The time is formatted in the store's timezone, not the device's, so every viewer
            // sees the store's local time.
            Text(
                text = date?.formatWithZone(timeZone = item.store.timezone) ?: "",
                color = Color.accent,
                textAlign = TextAlign.b(),
                style = MaterialTheme.appTypography.body1
            )
            Icon(
                painter = painterResource(R.drawable.ic_open_in_new_black_18dp),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable {
                        // The page title reuses the same receipt-id format as the header text, and
                        // the receipt id is appended to a fixed base address.
                        mainActivity?.openUrlWithTitle(
                            title = context.getString(
                                R.string.order_receipt_id_format,
                                item.receiptId
                            ),
                            url = "https://shop.example/r/detailed/" + item.receiptId
                        )
                    }
                    .size(18.dp)
            )
        }
        Column(
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The store name is inserted into a formatted string resource.
            Text(
                text = stringResource(R.string.info_footer_store_name_format, item.store.name),
                color = MaterialTheme.colors.f(),
                textAlign = TextAlign.f(),
                style = MaterialTheme.appTypography.subtitle1
            )
            // Opens directions to the store in Google Maps
            Text(
                text = item.store.address,
                color = MaterialTheme.colors.f(),
                style = MaterialTheme.appTypography.caption,
                textDecoration = TextDecoration.d(),
                textAlign = TextAlign.f(),
                modifier = Modifier.noRippleClickable {
                    // The address goes through urlEncode before being placed in the destination
                    // query parameter, so characters such as spaces or ampersands stay inside that
                    // one parameter.
                    val intent = android.content.Intent(
                        android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${
                            item.store.address.urlEncode()
                        }")
                    )
                    context.startActivity(intent)
                }
            )
        }

        // The CallStore event is logged before the dialer opens. ACTION_DIAL with a tel: URI only
        // pre-fills the number, so the user must still place the call.
        PrimaryButton(
            text = stringResource(R.string.call_store),
            height = 40.dp,
            onClick = {
                MainApplication.instance.logEvent(AnalyticsEvent.CallStore)
                val intent = android.content.Intent(android.content.Intent.ACTION_DIAL)
                intent.data = android.net.Uri.parse("tel:${item.store.phoneNumber}")
                context.startActivity(intent)
            }
        )

        // The link is omitted entirely when the order is not cancellable. fillMaxWidth makes the
        // whole row width tappable, and the tap only invokes onCancelOrder.
        if (item.isCancellable) {
            Text(
                text = stringResource(R.string.cancel_order),
                color = Color.accent,
                style = MaterialTheme.appTypography.button,
                textAlign = TextAlign.a(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .noRippleClickable { onCancelOrder() }
            )
        }
    }
}
