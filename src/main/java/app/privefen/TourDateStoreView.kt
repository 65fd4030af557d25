/*
 * Renders one store of a tour date as a tappable row. The row shows a 58 dp image loaded from the
 * store's cookieImage, then a column with the store name and an open-store icon, the address, and
 * the distance string. The selected flag only adds a divider above the row and does not change any
 * colors. Name and address use textColor, while the icon tint and the distance use accentColor. A
 * tap on the row calls onClick through clickableNoFeedBack.
 */
package app.privefen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import com.talsabex.R
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sourcelabel.clickableNoFeedBack
import app.tour.TourItem
import app.ui.components.rememberResizedImagePainter
import theme.accent

@Composable
fun TourDateStoreView(
    store: TourItem.StoreEvent,
    textColor: Color = Color.Black,
    accentColor: Color = Color.accent,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    Column {
        // A separator line is drawn above the store row when the flag is set
        if (selected) {
            Divider()
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(vertical = 20.dp).clickableNoFeedBack { onClick() },
        ) {
            Image(
                painter = rememberResizedImagePainter(store.cookieImage),
                contentDescription = "",
                modifier = Modifier.size(58.dp))

            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                modifier = Modifier.padding(start = 10.dp)
            ) {
                // fillMaxWidth combined with SpaceAround spreads the leftover width around the
                // name and the icon, so the name does not start flush at the left edge.
                Row(
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        text = store.name,
                        color = textColor,
                        style = MaterialTheme.typography.labelMedium
                    )

                    Icon(
                        painterResource(R.drawable.img_store_open),
                        contentDescription = "",
                        tint = accentColor
                    )
                }

                Text(
                    text = store.address,
                    modifier = Modifier.padding(end = 30.dp),
                    color = textColor,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp,
                    style = MaterialTheme.typography.titleMedium
                )

                // copy keeps every other titleMedium attribute and only lowers the font size to 12
                // sp, so the distance reads smaller than the address above it.
                Text(
                    text = store.distanceString,
                    color = accentColor,
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 12.sp)
                )
            }
        }
    }
}
