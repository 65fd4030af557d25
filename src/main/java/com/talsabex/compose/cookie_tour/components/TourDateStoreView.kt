/*
 * Shows one tour store as a tappable list entry: an optional divider, then a row with the store's
 * cookie image beside a column holding the name with a trailing chevron, the address and the
 * distance text. Everything shown comes from the passed PriveFenItem.TourDateStore. Two colors are
 * applied throughout: the primary color for name and address, and the secondary color for the
 * chevron tint and distance.
 */
package com.talsabex.compose.cookie_tour.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.cookie_tour.PriveFenItem
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Gray9C

/*
 TourDateStore component
 displays tour store info
 store
 showDivider
 onClick
 */
@Composable
fun TourDateStoreView(
    store: PriveFenItem.TourDateStore,
    primaryTextColor: Color = Color.Black,
    secondaryTextColor: Color = Color.Gray9C,
    showDivider: Boolean = false,
    onClick: () -> Unit
) {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The divider is drawn only when showDivider is true, and it sits above the row, outside
        // the clickable area.
        if (showDivider) {
            Divider()
        }
        // Padding comes before the click modifier, so the 20dp bands above and below the content
        // are not part of the tap target.
        Row(modifier = Modifier
            .padding(vertical = 20.dp)
            .clickableNoFeedBack(onClick = {
                onClick()
            }),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // The image is a fixed 58dp square, so the text column starts at the same offset for
            // every store.
            Image(
                painter = rememberResizedImagePainter(store.cookieImage),
                contentDescription = "",
                modifier = Modifier.size(58.dp)
            )
            // The 10dp start padding separates the text from the image, and spacedBy(2.dp) puts a
            // 2dp gap between the three text lines.
            Column(modifier = Modifier.padding(start = 10.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start) {
                // fillMaxWidth with SpaceBetween keeps the name at the start and pushes the
                // chevron to the far end.
                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text = store.name, color = primaryTextColor, style = MaterialTheme.typography.h6)
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
                        contentDescription = "",
                        tint = secondaryTextColor
                    )
                }
                // The explicit 16sp overrides subtitle2's size, and the 30dp end padding makes
                // long addresses wrap before the row's edge.
                Text(text = store.address,
                    modifier = Modifier.padding(end = 30.dp),
                    color = primaryTextColor,
                    style = MaterialTheme.typography.subtitle2,
                    textAlign = TextAlign.Start,
                    fontSize = 16.sp)
                // copy keeps the rest of subtitle2 and changes only its size to 12sp.
                Text(text = store.distanceString,
                    color = secondaryTextColor,
                    style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp))
            }
        }
    }

}


@Preview
@Composable
fun TourDateStoreViewPreview() {
    TalsabexTheme() {

    }
}
