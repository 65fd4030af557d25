/*
 * Shows the screen where the user chooses between in-store pickup and delivery and reports the
 * choice through the `selected` callback as a `FulfillmentType`. On entering composition it sets
 * the host activity's title once. It then lays out an advisory header, the two option rows and a
 * grey caption in a scrolling column. The screen keeps no selection state of its own, so the
 * caller must react to the callback, for example by navigating on.
 */
package app.cart2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.FulfillmentType
import app.fulfillment.time.OrderTypeOption
import theme.Grey60
import theme.appTypography
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity

@Composable
fun CateringSelectOrderTypeScreen(
    selected: (orderType: FulfillmentType) -> Unit
) {
    // The cast requires the hosting activity to be a `BaseMainActivity`; under any other activity
    // it throws while composing.
    val activity = LocalContext.current.findAppCompatActivity() as BaseMainActivity

    // Sets the activity title once when the screen enters composition
    LaunchedEffect(key1 = Unit) {
        // Because the key is `Unit`, recompositions do not re-run this call. It runs again only if
        // the screen leaves and re-enters composition.
        activity.showTitle(
            title = activity.getString(R.string.title_order_type),
            style = MaterialTheme.appTypography.header
        )
    }


    // The background comes before the padding, so the 15/15/20 dp margins are filled with it. The
    // padding also comes before `verticalScroll`, so those margins stay fixed while the content
    // scrolls inside them.
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = R.string.select_fulfillment_advisory),
            modifier = Modifier.padding(vertical = 15.dp),
            style = MaterialTheme.appTypography.header
        )

        // `spacedBy(15.dp)` puts a 15 dp gap between each pair of children: pickup, then delivery,
        // then the caption.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(15.dp))
        {
            // `selected` is hard-coded to false on both options, so neither appears chosen, and
            // each tap goes straight to the callback.
            OrderTypeOption(
                title = stringResource(id = R.string.label_in_store_pickup),
                description = stringResource(id = R.string.body_in_store_pickup),
                icon = R.drawable.ic_pickup_blk_24_2x,
                selected = false,
                onClick = {
                    selected(FulfillmentType.PICKUP)
                }
            )

            OrderTypeOption(
                title = stringResource(id = R.string.label_delivery),
                description = stringResource(id = R.string.body_delivery),
                icon = R.drawable.ic_delivery_blk_24_2x_144,
                selected = false,
                onClick = {
                    selected(FulfillmentType.DELIVERY)
                }
            )

            // The caption sits inside the spaced column, directly under the delivery option.
            Text(
                text = stringResource(id = R.string.catering_delivery_missing),
                style = MaterialTheme.appTypography.caption.copy(color = Color.Grey60))
        }

        Spacer(modifier = Modifier.weight(1f))

    }
}
