/*
 * Draws a full-width card row with a rounded background, a fixed-size icon on the left, and a
 * title with an optional subtitle stacked to its right. The caller passes the icon as a drawable
 * resource id. The background color can be overridden and otherwise comes from the Material theme.
 */
package com.talsabex.compose.cookie_review.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R

@Composable
fun SimpleLineItemView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    icon: kotlin.Int,
    backgroundColor: androidx.compose.ui.graphics.Color = MaterialTheme.colors.background
) {
    // The caller's modifiers are chained before these, so a padding passed in acts as an outer
    // margin outside the rounded background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is aligned to the top rather than centered, with a 4dp top offset, so it stays
        // level with the title when a subtitle makes the column taller.
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = R.string.content_desc_image),
            modifier = Modifier
                .padding(top = 4.dp, end = 16.dp)
                .size(30.dp)
                .align(alignment = Alignment.Top)
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5
            )
            // When subtitle is null, no second Text is emitted and the title sits alone in the
            // column.
            subtitle?.let {
                Text(
                    text = subtitle,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2
                )
            }

        }
    }
}
