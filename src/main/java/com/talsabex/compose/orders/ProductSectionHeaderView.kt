/*
 * Draws a section header for an order list: a title, an optional highlighted tag beside it, and an
 * optional description below. The outer Column stacks the title row over the description, and the
 * Row keeps the tag to the right of the title. Both title and description reserve 10dp at the end,
 * while the Column itself adds none there.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.compose.theme.MediumHighlight

@Composable
fun ProductSectionHeaderView(item: OrderViewItems.SectionHeader) {
    Column(
        modifier = Modifier
            .padding(top = 20.dp,
                     start = 10.dp,
                     end = 0.dp,
                     bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = item.title,
                modifier = Modifier.padding(end = 10.dp),
                style = MaterialTheme.typography.h4.copy(
                    textAlign = TextAlign.Start)
            )
            // The tag is shown only when it is neither null nor empty, so an empty tag never
            // leaves a bare coloured pill.
            if (!item.sectionTag.isNullOrEmpty()) {
                // The background is applied before the padding, so the 5dp by 3dp padding sits
                // inside the rounded pill. CenterVertically overrides the Row's Top alignment for
                // this tag only.
                Text(
                    text = item.sectionTag,
                    modifier = Modifier
                        .background(Color.MediumHighlight, RoundedCornerShape(4.dp))
                        .padding(start = 5.dp, top = 3.dp, end = 5.dp, bottom = 3.dp)
                        .align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.h5.copy(
                        color = Color.White,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
        // Only null is checked here, so an empty description still adds an empty Text to the
        // Column.
        if (item.description != null) {
            Text(
                text = item.description,
                modifier = Modifier.padding(end = 10.dp),
                style = MaterialTheme.typography.subtitle2.copy(
                    textAlign = TextAlign.Start)
            )
        }
    }
}
