/*
 * Stacks a delivery receipt's time and status heading, its status bar and, while the order is
 * still underway, its map inside a padded, full-width column on the surface colour.
 */
package app.receipt.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.receipt2.DeliveryTrackerItem
import app.receipt2.ReceiptViewModel
import com.pos.type.OrderFulfillmentStatus

@Composable
fun DeliveryTrackerItemView(item: DeliveryTrackerItem, viewModel: ReceiptViewModel) {
    // The map shows only while the order is not marked DELIVERED and has no completion time;
    // either signal alone hides it.
    val showCard = item.fulfillmentStatus != OrderFulfillmentStatus.DELIVERED &&
            item.deliveryInfo.completedAt == null
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(
                start = 15.dp,
                end = 15.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column puts 15 dp between its children; the outer one supplies the background
        // and the side and bottom padding.
        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp),
        ) {
            DeliveryTimeStatusView(item = item)
            DeliveryStatusBarView(item = item)
            if (showCard) {
                // The view model is passed only to the map, the one child that takes it.
                DeliveryMapView(item = item, viewModel = viewModel)
            }
        }
    }
}
