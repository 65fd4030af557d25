/*
 * Draws a compact pink pill with 5dp rounded corners that shows a count through a format string,
 * optionally followed by a second formatted text and a small logo icon. The parts sit in one row,
 * spaced 4dp apart and centred vertically, and both texts use 13sp small label styling from the
 * brand theme.
 */
package app.loyalty.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.brandTypography
import theme.getBrandPink
import com.talsabex.R

/**
 * Only showSuffix has a default, so every caller must pass showIcon explicitly; count is the sole
 * format argument for both text resources.
 */
@Composable
fun crumbBadge(count: Int, showSuffix: Boolean = false, showIcon: Boolean) {
    // Background comes before padding in the chain, so the pink fill also covers the 8dp by 4dp
    // inner padding; reversing the two would leave the padding outside the pill.
    Row(
        modifier = Modifier
            .background(
                color = Color.getBrandPink(),
                shape = MaterialTheme.shapes.small.copy(CornerSize(5.dp))
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.dollar_amount_format, count),
            style = MaterialTheme.brandTypography.labelSmall.copy(
                fontSize = 13.sp
            )
        )

        // The suffix formats the same count again, and its zero padding adds nothing beyond the
        // row's 4dp spacing.
        if (showSuffix) {
            Text(
                text = stringResource(id = R.string.logo_format, count),
                style = MaterialTheme.brandTypography.labelSmall.copy(fontSize = 13.sp),
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
            )
        }

        // With a null contentDescription, accessibility services skip the icon and read only the
        // texts.
        if (showIcon) {
            Icon(
                painter = painterResource(id = R.drawable.brand_logo),
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
        }
    }
}
