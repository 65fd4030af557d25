/*
 * Draws an order-list section header: the item's title, followed on the same row by a small pink
 * rounded tag when the item has a non-empty section tag.
 */
package app.cart2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cart2.OrderListItem
import theme.appTypography
import theme.PinkSugar

/**
 * The caller's modifier comes before the fixed 20dp top and 10dp bottom padding, so any spacing it
 * adds lies outside that padding.
 */
@Composable
fun ProductSectionHeaderView(modifier: Modifier = Modifier, item: OrderListItem.SectionHeader) {
    Column(
        modifier = modifier
            .padding(top = 20.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row aligns children to the top, so the tag's own CenterVertically alignment is what
        // centres it against the title.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item.title,
                modifier = Modifier.padding(end = 10.dp),
                style = MaterialTheme.appTypography.titleStyle,
            )
            // Optional tag shown next to the title.
            if (!item.sectionTag.isNullOrEmpty()) {
                // The background comes before the 5dp by 3dp padding, so the pink fill spreads
                // around the text instead of sitting tight against it.
                Text(
                    text = item.sectionTag,
                    modifier = Modifier
                        .background(
                            color = Color.PinkSugar,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(start = 5.dp, top = 3.dp, end = 5.dp, bottom = 3.dp)
                        .align(Alignment.CenterVertically),
                    style = MaterialTheme.appTypography.tagStyle
                )
            }
        }
    }
}
