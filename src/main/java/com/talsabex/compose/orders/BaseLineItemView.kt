/*
 * Draws a tappable product row in Jetpack Compose: a square cropped image on the left, then
 * optional tag badges, a bold name, an optional description and sub-text, and a trailing chevron
 * icon. BaseLineItemView takes all of its content as parameters and keeps no state of its own. A
 * tap calls onClick, and enabled only switches the click handling on or off without changing any
 * colours. A caller-supplied overlay is drawn over the image. The preview shows one sample row
 * with both tags inside TalsabexTheme.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.shapes.DoveTailShape
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewGray
import com.talsabex.compose.theme.darkHighlight
import com.talsabex.compose.theme.grayE6
import com.talsabex.compose.theme.mediumHighlight

/**
 * The modifier parameter is applied to the inner content Row, not to the outer Box. A caller's
 * size or padding therefore acts inside the border and click area, while the outer 10dp side and
 * bottom padding always stays in place.
 */
@Composable
fun BaseLineItemView(
    modifier: Modifier = Modifier,
    name: String?,
    description: String? = null,
    subText: AnnotatedString? = null,
    image: String?,
    enabled: Boolean = true,
    highlightImageTag: String? = null,
    highlightTag: String? = null,
    overlay: @Composable () -> Unit = {},
    onClick: () -> Unit
) {
    // The order of modifiers matters here. clip comes before clickable, so the press ripple stays
    // inside the rounded small shape. border comes last, so it is drawn over the clipped content.
    // IntrinsicSize.Min lets the box take its height from the 100dp Row inside it.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
            .clip(MaterialTheme.shapes.small)
            .clickable(
                enabled = enabled,
                onClick = { onClick() }
            )
            .border(1.dp, Color.grayE6, MaterialTheme.shapes.small),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier comes first in this chain, so its entries run before the
        // background, the fixed 100dp height and the full width are added.
        Row(
            modifier = modifier
                .background(MaterialTheme.colors.background)
                .height(100.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxHeight inside the 100dp-high Row, together with a 100dp width, makes the
            // image slot a 100 by 100 square.
            Box(
                modifier = Modifier.fillMaxHeight().width(100.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // ContentScale.Crop fills the whole square and trims whichever side overflows,
                // rather than leaving bars.
                Image(
                    painter = rememberResizedImagePainter(image),
                    contentDescription = "Product Image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The first padding sits outside the background, which insets the badge 5dp from
                // the image corner. The second padding sits inside it, which gives the text room
                // within the rounded badge.
                if (highlightImageTag != null) {
                    Text(
                        text = highlightImageTag,
                        modifier = Modifier
                            .padding(start = 5.dp, top = 5.dp)
                            .background(Color.darkHighlight, shape = RoundedCornerShape(4.dp))
                            .padding(
                                start = 5.dp,
                                top = 3.dp,
                                end = 5.dp,
                                bottom = 3.dp
                            ),
                        style = MaterialTheme.typography.h6.copy(
                            color = Color.White,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Start
                        )
                    )
                }
                // overlay is the last child of the Box, so it is drawn on top of both the image
                // and the image tag.
                overlay()
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Size in pixels of the dovetail cut on the highlight tag's background
                val dovetailSize = LocalDensity.current.run { 8.dp.toPx() }
                // The highlight tag is placed above the name in this column, and its presence
                // changes the name's line limit below. Its end padding is 15dp against a 5dp start
                // padding on the dovetail-shaped background.
                if (highlightTag != null) {
                    Text(
                        text = highlightTag,
                        modifier = Modifier
                            .background(
                                Color.mediumHighlight,
                                shape = DoveTailShape(dovetailSize)
                            )
                            .padding(
                                start = 5.dp,
                                top = 3.dp,
                                end = 15.dp,
                                bottom = 3.dp
                            ),
                        style = MaterialTheme.typography.h6.copy(
                            color = Color.White,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Start
                        )
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives this column all the width left after the 20dp chevron. Long
                    // names then wrap or ellipsize instead of pushing the icon out of the row.
                    Column(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // With a highlight tag, the name is limited to 2 lines; without one, it
                        // gets 3. This keeps the text inside the fixed 100dp height. For example,
                        // the preview's tag "Only 16 Available" cuts the name limit to 2 lines. A
                        // null name shows as an empty string.
                        Text(
                            text = name.orEmpty(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (highlightTag != null) 2 else 3,
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start
                            )
                        )
                        if (description != null) {
                            Text(
                                text = description,
                                style = MaterialTheme.typography.subtitle2.copy(
                                    color = MaterialTheme.colors.secondaryVariant,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                        // An empty AnnotatedString is skipped as well as null. An empty Text would
                        // still add another 4dp gap from spacedBy under the description.
                        if (subText != null && subText.isNotEmpty()) {
                            Text(
                                text = subText,
                                color = Color.andrewGray,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.caption.copy(
                                    fontWeight = FontWeight.W500
                                )
                            )
                        }
                    }
                    // The chevron shares the secondaryVariant tint used for the description text.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = stringResource(R.string.content_desc_select_flavors),
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colors.secondaryVariant
                    )
                }
            }
        }
    }
}

/**
 * The preview fills in both tags, so it shows the image badge, the dovetail badge and the 2-line
 * name limit together.
 */
@Preview
@Composable
fun BaseLineItemViewPreview() {
    TalsabexTheme {
        BaseLineItemView(
            name = "Chocolate Chunk",
            description = "A tasty cookie",
            image = "",
            highlightImageTag = "Talsabex Drop!",
            highlightTag = "Only 16 Available",
            onClick = {}
        )
    }
}
