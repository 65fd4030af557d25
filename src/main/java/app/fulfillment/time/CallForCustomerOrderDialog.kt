/*
 * Shows a dialog that offers to call the store to place the order or to close. The store name and
 * the maximum order cost are inserted into its strings. Both the close button and dismissing the
 * dialog call onDismiss.
 */
package app.fulfillment.time

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.dialog.BrandDialog
import theme.PinkSugar
import com.talsabex.R

@Composable
fun CallForCustomerOrderDialog(
    storeName: String,
    maxOrderCost: String,
    onDismiss: () -> Unit,
    onCallStore: () -> Unit
) {
    // maxOrderCost arrives as a String and is inserted into the subtitle as given, so any currency
    // formatting happens before this call. storeName fills the primary button label.
    BrandDialog(
        title = stringResource(id = R.string.want_to_present_this_order_in_person),
        subtitle = stringResource(
            id = R.string.to_place_your_order_ahead_online_it_needs_to_be_less_than,
            maxOrderCost
        ),
        primaryBtnText = stringResource(id = R.string.call_s_to_place_order, storeName),
        secondaryBtnText = stringResource(id = R.string.close_txt),
        primaryBtnBackgroundColor = Color.PinkSugar,
        icon = {
            Image(
                painter = painterResource(R.drawable.ic_call_customer_order),
                contentDescription = null,
                modifier = Modifier.size(70.dp)
            )
        },
        onDismiss = onDismiss,
        onSecondaryBtnClicked = onDismiss,
        onPrimaryBtnClicked = { onCallStore() }
    )
}
