/*
 * Draws one flavor entry of a menu: a 160 by 240 dp image box, with an optional partner logo laid
 * over it, beside a text column holding an optional tag, the title, an optional subtitle and a
 * "learn more" row with a chevron. The direction argument picks between two near-copies of that
 * layout. LEFT puts a mirrored image first and the text after it, and every other value puts a
 * weighted text column first and the image last. In both, a tap anywhere on the outer row calls
 * onClick through clickableNoFeedBack.
 */
package com.talsabex.ui.main.menu

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.AutoResizeText
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.extensions.clickableNoFeedBack
import com.talsabex.compose.extensions.forceFullWidth
import com.talsabex.compose.shapes.DoveTailShape
import com.talsabex.compose.theme.brandType
import com.talsabex.compose.theme.lightHighlightV2
import com.google.accompanist.imageloading.rememberDrawablePainter

/**
 * Renders the layout for a flavor item, with the image on the left or right side depending on [direction].
 */
@Composable
fun MenuFlavorItem(
    flavorImage: Drawable?,
    flavorTitle: String,
    partnerLogoUrl: String?,
    featSubtitle: String?,
    flavorTag: String?,
    direction: MenuFlavorItemDirection,
    onClick: () -> Unit,
) {
    // The radius is converted from 8 dp to pixels with the current density, so at density 2.0 it
    // is 16f; both branches pass this value to DoveTailShape for the tag background.
    val doveTailRadius = with(LocalDensity.current) { 8.dp.toPx() }
    // Only LEFT takes this branch, and any other direction value falls through to the else layout
    // below.
    if (direction == MenuFlavorItemDirection.LEFT) {
        // This row pads 16 dp above and below, while the other branch pads 15 dp at the start
        // only, so switching direction also changes the item's outer spacing.
        Row(
            modifier = Modifier
                .forceFullWidth()
                .padding(
                    vertical = 16.dp,
                )
                .clickableNoFeedBack { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // width and height are preferred sizes that the Row's constraints can shrink, unlike
            // requiredWidth and requiredHeight in the other branch.
            Box(
                modifier = Modifier
                    .width(160.dp)
                    .height(240.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // There is no size modifier here, so the image is measured from the painter within
                // the box's bounds, whereas the other branch stretches it with fillMaxSize.
                Image(
                    rememberDrawablePainter(flavorImage),
                    contentDescription = flavorTitle,
                    modifier = Modifier
                        // Mirrors the image horizontally
                        .graphicsLayer {
                            // rotationX of 180 turns the image upside down and rotationZ of 180
                            // turns it back upright, which leaves a left-right mirror; dropping
                            // either line leaves the image flipped vertically or turned half
                            // around.
                            rotationX = 180f
                            rotationZ = 180f
                        }
                )
                // isNullOrEmpty skips both null and "", so no logo painter is created for a blank
                // URL.
                if (!partnerLogoUrl.isNullOrEmpty()) {
                    // Padding comes before size, so the element is 151 dp wide; pinned TopEnd in
                    // the 160 dp box it starts at 9 dp, and the logo itself spans 25 to 160 dp.
                    Image(
                        painter = rememberResizedImagePainter(partnerLogoUrl),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(135.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
            // fillMaxWidth takes whatever width the Row has left after the image box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 8.dp,
                        end = 15.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The tag is drawn whenever it is non-null, so an empty string still shows the
                // padded highlight shape.
                flavorTag?.let {
                    // background comes before padding, so the highlighted shape also covers the 5,
                    // 5, 15 and 5 dp insets around the text.
                    Text(
                        text = flavorTag,
                        modifier = Modifier
                            .background(
                                Color.lightHighlightV2,
                                shape = DoveTailShape(doveTailRadius)
                            )
                            .padding(
                                start = 5.dp,
                                top = 5.dp,
                                end = 15.dp,
                                bottom = 5.dp
                            ),
                        style = MaterialTheme.brandType.finePrint
                    )
                }

                AutoResizeText(
                    text = flavorTitle,
                    fontSize = 36.sp,
                    style = MaterialTheme.brandType.display3.copy(
                        textAlign = TextAlign.Start
                    )
                )


                // As with the tag, only null hides the subtitle; an empty string still adds a Text
                // and an 8 dp gap from spacedBy.
                featSubtitle?.let {
                    Text(
                        text = it,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.brandType.title2
                    )
                }

                // This row has no click handler of its own; a tap on it reaches onClick through
                // the outer row.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.learn_more),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.brandType.smallHeader
                    )

                    // The 22 dp box centers an 18 dp tall element (2 dp top padding plus the 16 dp
                    // icon), so the icon spans 4 to 20 dp vertically, 1 dp lower than true center;
                    // align(Center) overrides the box's TopStart.
                    Box(
                        modifier = Modifier.size(22.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
                            contentDescription = stringResource(R.string.learn_more),
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .align(Alignment.Center)
                                .size(16.dp)
                        )
                    }
                }
            }
        }
    } else {
        // This mirror layout puts the text first and the image at the end edge.
        Row(
            modifier = Modifier
                .forceFullWidth()
                .padding(
                    start = 15.dp,
                )
                .clickableNoFeedBack { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the column the width left after the fixed 160 dp box is measured,
            // so a long title wraps or resizes instead of pushing the image out.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tag, title, subtitle and learn-more rows below repeat the LEFT branch,
                // except that this column uses Arrangement.Top and has no 8 dp spacing between
                // children.
                flavorTag?.let {
                    Text(
                        text = flavorTag,
                        modifier = Modifier
                            .background(
                                Color.lightHighlightV2,
                                shape = DoveTailShape(doveTailRadius)
                            )
                            .padding(
                                start = 5.dp,
                                top = 5.dp,
                                end = 15.dp,
                                bottom = 5.dp
                            ),
                        style = MaterialTheme.brandType.finePrint
                    )
                }
                AutoResizeText(
                    text = flavorTitle,
                    fontSize = 36.sp,
                    style = MaterialTheme.brandType.display3.copy(
                        textAlign = TextAlign.Start
                    )
                )


                featSubtitle?.let {
                    Text(
                        text = it,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.brandType.title2
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.learn_more),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.brandType.smallHeader
                    )

                    Box(
                        modifier = Modifier.size(22.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
                            contentDescription = stringResource(R.string.learn_more),
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .align(Alignment.Center)
                                .size(16.dp)
                        )
                    }
                }
            }

            // requiredWidth and requiredHeight force exactly 160 by 240 dp even when the Row
            // offers less, so the box can overflow rather than shrink.
            Box(
                modifier = Modifier
                    .requiredWidth(160.dp)
                    .requiredHeight(240.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The image fills the whole box and is not mirrored in this direction.
                Image(
                    rememberDrawablePainter(flavorImage),
                    contentDescription = flavorTitle,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent)
                )
                // Here the 135 dp logo has no padding and sits at TopStart, covering the image's
                // left part and leaving 25 dp free on the right.
                if (!partnerLogoUrl.isNullOrEmpty()) {
                    Image(
                        painter = rememberResizedImagePainter(partnerLogoUrl),
                        contentDescription = null,
                        modifier = Modifier
                            .size(135.dp)
                            .align(Alignment.TopStart)
                    )
                }
            }
        }
    }
}

/**
 * The preview renders only the LEFT layout, with null image and logo and empty subtitle and tag,
 * so the logo is skipped while the empty tag highlight and subtitle are still drawn.
 */
@Composable
@Preview
fun MenuFlavorItemPreview() {
    MenuFlavorItem(
        flavorImage = null,
        flavorTitle = "Milk Chocolate Chip",
        partnerLogoUrl = null,
        featSubtitle = "",
        flavorTag = "",
        direction = MenuFlavorItemDirection.LEFT,
        onClick = {}
    )
}
