/*
 * Draws the receipt tracker's pieces: a 24 dp circle per stage, primary when active and Grey10
 * otherwise, and a 4 dp Grey10 track filled in primary to a fraction of its width. The caller lays
 * them out and picks the active stages and fill amounts.
 */
package receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.Grey10

/** The stops of the order tracker on the receipt (delivery and pickup). */
enum class DeliveryStage {
    DELIVERY_ORDER_RECEIVED_DOORDASH,
    DELIVERY_ORDER_RECEIVED_UBER_EATS,
    DELIVERY_PICKING_UP_ORDER,
    DELIVERY_PREPARING_ORDER,
    DELIVERY_ON_THE_WAY,
    DELIVERY_DELIVERED,
    PICKUP_ORDER_RECEIVED,
    CARRYOUT_CHECK_IN,
    CURBSIDE_CHECK_IN,
    PICKUP_PREPARING_ORDER,
}

/** One stop of the tracker: filled when reached, grey otherwise. */
@Composable
fun OrderTrackerStatusView(status: DeliveryStage, isActive: Boolean) {
    // Clip comes before background so the fill is round; the constant's name is what accessibility
    // services read, so renaming a constant changes what they announce.
    Box(
        Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(if (isActive) MaterialTheme.colors.primary else androidx.compose.ui.graphics.Color.Grey10)
            .semantics { contentDescription = status.name }
    )
}

/** The bar between two stops, filled to [progress] (0..1). */
@Composable
fun OrderTrackerStatusBar(modifier: Modifier = Modifier, progress: Float) {
    // The track's clip also rounds the inner fill's ends, since the fill is drawn inside it.
    Box(
        modifier
            .height(4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(androidx.compose.ui.graphics.Color.Grey10)
    ) {
        // Progress is clamped: 0.5 fills half, 1.4 fills the whole track and -0.2 leaves it empty.
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .background(MaterialTheme.colors.primary)
        )
    }
}
