/*
 * Draws a catering notice banner as an item inside a lazy list, shown only when the flag given at
 * construction is true. The invoke operator on LazyItemScope lets a lazy list builder call an
 * instance like a composable function. When the flag is true, a bordered rounded row shows a
 * megaphone icon on the left, with a bold title above a smaller description to its right, both
 * read from string resources.
 */
package com.talsabex.compose.catering

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.theme.AndrewLightGray

/**
 * The flag is fixed per instance, so showing or hiding the banner takes a new instance with a
 * different value.
 */
internal class AdvancedOrderItem(
    private val showAdvancedOrderState: Boolean
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // When the flag is false nothing is emitted, so the item takes up no space in the list.
        if (showAdvancedOrderState)
            // Padding comes first so the border, background and clip all sit inside the 16 dp
            // margin, and IntrinsicSize.Max makes the row as tall as its tallest child so the
            // border wraps the whole text.
            Row(
                Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .border(1.dp, Color.AndrewLightGray, RoundedCornerShape(10))
                    .background(MaterialTheme.colors.background, RoundedCornerShape(10))
                    .clip(
                        RoundedCornerShape(10)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_megaphone),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                )
                // Weight 1 in the row gives this column all the width left after the icon, so long
                // text wraps instead of running past the border.
                Column(
                    Modifier
                        .padding(8.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.advanced_catering_order),
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2
                    )
                    Text(
                        text = stringResource(id = R.string.advanced_catering_order_desc),
                        fontSize = 13.sp,
                        modifier = Modifier.padding(end = 8.dp),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
    }
}
