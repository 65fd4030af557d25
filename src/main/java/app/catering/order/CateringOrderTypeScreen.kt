/*
 * Shows the catering "Order Preference" screen: a title above two equal-width option cards for
 * delivery and pickup. The delivery card only shows a toast and leaves the user on this screen.
 * The pickup card moves on to the store location screen through the supplied navigator. The screen
 * holds no state of its own, so nothing needs to be set up before it is shown.
 */
package app.catering.order

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.cart2.orderTypeLargeCard
import app.data.ToastHelper
import app.destinations.StoreLocationFromCateringScreenDestination
import app.navigation.Navigator
import com.talsabex.R
import theme.appTypography
import theme.cardBorder

@Composable
fun CateringOrderTypeScreen(navigator: Navigator) {
    // Read here, during composition, because a CompositionLocal cannot be read inside the
    // non-composable onClick lambda that later shows the toast.
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Text(
            modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
            text = "Order Preference",
            style = MaterialTheme.appTypography.screenTitle
        )
        // The row is 235dp tall with 20dp of bottom padding. Each card takes weight 1f, so the
        // width left after the 10dp gap is split evenly between the two cards.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(235.dp)
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // This delivery card alone passes iconPadding 10dp and cardHeight 130dp. The pickup
            // card below relies on the defaults of orderTypeLargeCard. The test tag lets UI tests
            // find this card.
            orderTypeLargeCard(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.cardBorder,
                        shape = MaterialTheme.shapes.medium
                    )
                    .testTag("SELECT_ORDER_DELIVERY"),
                titleRes = com.bottlerocketstudios.vault.R.string.cart_ordering_delivery,
                iconRes = R.drawable.ic_delivery_dashes,
                iconPadding = 10.dp,
                cardHeight = 130.dp,
                onClick = {
                    with(ToastHelper) { context.showToast("Delivery not yet available!") }
                }
            )
            // Tapping pickup pushes StoreLocationFromCateringScreenDestination onto the navigator
            // with no arguments.
            orderTypeLargeCard(
                modifier = Modifier
                    .weight(1f)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.cardBorder,
                        shape = MaterialTheme.shapes.medium
                    )
                    .testTag("SELECT_ORDER_PICKUP"),
                titleRes = com.bottlerocketstudios.vault.R.string.cart_ordering_pickup,
                iconRes = R.drawable.ic_sag_pickup,
                onClick = {
                    navigator.navigate(
                        StoreLocationFromCateringScreenDestination
                    )
                }
            )
        }
    }
}
