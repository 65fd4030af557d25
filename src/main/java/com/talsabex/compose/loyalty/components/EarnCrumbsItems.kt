/*
 * Draws one row of an earn-crumbs list: an icon, a label that fills the free width, and a black
 * badge with the crumbs amount at the end. The isStrikeout flag drives every conditional part at
 * once. It switches the card to a gray background at half opacity, strikes through the label, and
 * swaps the badge from a plus-prefixed amount to a check mark with the bare amount. The caller
 * supplies the drawable and both strings, and the row keeps no state of its own.
 */
package com.talsabex.compose.loyalty.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.AndrewVeryLightGray

@Composable
fun EarnCrumbsItem(
    modifier: Modifier,
    @DrawableRes icon: Int,
    text: String,
    crumbs: String,
    isStrikeout: Boolean,
) {
    // Modifier order matters: the first padding sits outside the rounded background and spaces
    // rows apart, while the last padding is inside it and keeps content 10dp horizontally and 5dp
    // vertically from the card's edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 5.dp)
            .background(
                color = if (isStrikeout) Color.AndrewVeryLightGray else Color.White,
                shape = RoundedCornerShape(10.dp)
            )
            .alpha(
                if (isStrikeout) {
                    0.5f
                } else {
                    1.0f
                }
            )
            .padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified leaves the drawable's own colors untouched, and the label text doubles
        // as the accessibility description.
        Icon(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .size(40.dp),
            painter = painterResource(icon),
            tint = Color.Unspecified,
            contentDescription = text
        )
        // weight(1f) gives the label all the width that the icon and badge leave over, which
        // pushes the badge to the end of the row.
        Text(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            text = text,
            style = MaterialTheme.typography.h6.copy(
                textDecoration = if (isStrikeout) TextDecoration.LineThrough else TextDecoration.None,
                textAlign = TextAlign.Start
            )
        )
        Badge(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp)),
            backgroundColor = Color.Black
        ) {
            // A struck-out row shows a check mark and the plain amount, while an open row shows
            // the amount with a plus, so crumbs "50" renders as "+50".
            if (isStrikeout) {

                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp),
                    painter = painterResource(R.drawable.ic_white_check_mark),
                    contentDescription = "",
                )
                // The two paddings add up: 4dp on the left and 4 + 8 = 12dp on the right, with no
                // vertical padding.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 0.dp)
                        .padding(end = 8.dp),
                    text = crumbs,
                    style = MaterialTheme.typography.h6
                )
            } else {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 6.dp),
                    text = "+${crumbs}",
                    style = MaterialTheme.typography.h6
                )
            }
        }
    }
}
