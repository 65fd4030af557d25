/*
 * Shows a fixed banner stating that the order was cancelled, with a cancel icon and caption inside
 * a rounded box that is inset in a full-width strip. It takes no parameters, so its content never
 * changes with the order.
 */
package receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.appTypography

@Composable
fun OrderCancelledItemView() {
    // The first background fills the full-width strip. The padding then insets by 15dp on the
    // sides and 20dp on top, with none at the bottom. The second, rounded 5dp background fills
    // only that inset area, and the final 10dp padding spaces the content from its edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.l())
            .padding(start = 15.dp, top = 20.dp, end = 15.dp)
            .background(color = MaterialTheme.colors.m(), shape = RoundedCornerShape(5.dp))
            .padding(10.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.i()
    ) {
        // The icon and the text use the same tint, so they read as one unit; the icon is fixed at
        // 18dp.
        Icon(
            painter = painterResource(R.drawable.ic_cancel),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colors.i()
        )
        Text(
            text = stringResource(R.string.order_cancelled),
            style = MaterialTheme.appTypography.caption,
            color = MaterialTheme.colors.i()
        )
    }
}
