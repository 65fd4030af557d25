/*
 * Renders one menu flavor entry as a full-width tappable block: a 160 by 240 dp picture area built
 * from a drawable plus an optional remote image, next to a text column. The column holds an
 * optional notched badge, the title, an optional subtitle and a nutrition-info link with an icon.
 * The two colors are read from ManifestManager, parsed by ColorParser and resolved at the top.
 * Each falls back to a theme color when its lookup gives null. The direction parameter only
 * chooses between two near-identical layouts that share these values, and a tap anywhere on the
 * outer Box calls onClick through clickableNoFeedBack.
 */
package app.menu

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sourcelabel.ColorParser
import app.sourcelabel.clickableNoFeedBack
import app.sourcelabel.forceFullWidth
import app.ui.components.AutoResizeText
import app.ui.components.rememberResizedImagePainter
import app.ui.painter.toPainter
import app.ui.shapes.NotchShape
import com.talsabex.R
import com.talsabex.managers.ManifestManager
import theme.appTypography
import theme.getDefaultBadgeColor

/**
 * Badge and subtitle are drawn only when non-null, so an empty badgeText still draws an empty
 * notched background with its padding. The remote image is drawn only when imageUrl is neither
 * null nor empty. isExpanded is read only in the LEFT branch.
 */
@Composable
fun MenuFlavorItemView(
    modifier: Modifier = Modifier,
    icon: Drawable?,
    flavorTitle: String,
    imageUrl: String?,
    subtitle: String?,
    badgeText: String?,
    direction: MenuModuleContract.Direction,
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    // This color is used for every text and for the icon tint. When the lookup or parse gives
    // null, MaterialTheme.colors.onSurface is used instead.
    val titleColor = ManifestManager.getTitleTextColor2()?.let { ColorParser.parse(it) }
    // Despite its name, this value is used only as the badge fill. When it is null,
    // Color.getDefaultBadgeColor() takes its place.
    val titleTextColor = ManifestManager.getTitleBackgroundColor2()?.let { ColorParser.parse(it) }
    val density = LocalDensity.current
    // NotchShape takes pixels, so the notch is converted from dp once here and shared by both
    // branches; at a density of 2.0 the 8 dp becomes 16 px.
    val notchSizePx = with(density) { 8.dp.toPx() }
    // LEFT shows the image before the texts; any other direction shows the texts first.
    when (direction) {
        MenuModuleContract.Direction.LEFT -> {
            // Only this branch adds 15 dp of vertical padding around the whole block; the other
            // branch has none.
            Box(
                modifier = modifier
                    .forceFullWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(vertical = 15.dp)
                    .clickableNoFeedBack(
                        onClick = { onClick() }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The caller's modifier is applied only on the outer Box, so anything it carries
                // acts on that layer alone.
                Row(
                    modifier = Modifier.background(Color.Transparent),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // width and height are ordinary constraints here, so the picture box can
                    // shrink if the Row offers less than 160 dp. The other branch uses
                    // requiredWidth and requiredHeight instead.
                    Box(
                        modifier = Modifier
                            .width(160.dp)
                            .height(240.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Without fillMaxSize this Image is sized from the painter's own size
                        // within the 160 by 240 box, whereas the other branch stretches the icon
                        // to fill the box.
                        Image(
                            modifier = Modifier.graphicsLayer {
                                // Rotating 180 degrees about both the X and the Y axis flips the
                                // drawing vertically and horizontally, which together turn the
                                // collapsed icon upside down. This happens in the draw layer, so
                                // layout and touch areas are unchanged. When isExpanded is true,
                                // no rotation is set.
                                if (!isExpanded) {
                                    rotationX = 180f
                                    rotationY = 180f
                                }
                            },
                            painter = icon.toPainter(),
                            contentDescription = null
                        )
                        // Drawn after the icon, so it sits on top of it. Padding comes before
                        // size, so the element is 121 dp wide; aligned TopEnd, the 105 dp picture
                        // covers the right 105 dp of the 160 dp box.
                        if (!imageUrl.isNullOrEmpty()) {
                            Image(
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .size(105.dp)
                                    .align(Alignment.TopEnd),
                                painter = rememberResizedImagePainter(imageUrl),
                                contentDescription = null
                            )
                        }
                    }
                    // fillMaxWidth takes whatever width the Row has left after the 160 dp picture
                    // box, and the end padding keeps text 20 dp off the edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The end padding (15 dp) is wider than the start padding (5 dp), so text
                        // stays clear of the shape's right edge.
                        if (badgeText != null) {
                            Text(
                                modifier = Modifier
                                    .background(
                                        color = titleTextColor ?: Color.getDefaultBadgeColor(),
                                        shape = NotchShape(notchSizePx)
                                    )
                                    .padding(start = 5.dp, top = 5.dp, bottom = 5.dp, end = 15.dp),
                                text = badgeText,
                                color = titleColor ?: MaterialTheme.colors.onSurface,
                                style = MaterialTheme.appTypography.overline
                            )
                        }
                        // The title is given a 36 sp font size and start-aligned text; any
                        // shrinking to fit is left to AutoResizeText.
                        AutoResizeText(
                            text = flavorTitle,
                            color = titleColor ?: MaterialTheme.colors.onSurface,
                            fontSize = 36.sp,
                            style = MaterialTheme.appTypography.subtitle1.copy(
                                textAlign = TextAlign.Start
                            )
                        )
                        // Only the caption style separates the subtitle from the title beneath the
                        // badge.
                        if (subtitle != null) {
                            Text(
                                text = subtitle,
                                color = titleColor ?: MaterialTheme.colors.onSurface,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.caption
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The link label and the icon's contentDescription share the same
                            // string resource. The whole block handles the tap, so the link has no
                            // click of its own.
                            Text(
                                text = stringResource(R.string.see_nutrition_info),
                                color = titleColor ?: MaterialTheme.colors.onSurface,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.body2
                            )
                            // Inside this 22 dp box, the icon element is 18 dp tall (2 dp top
                            // padding plus 16 dp) and is centered. That places the drawn 16 dp
                            // icon from 4 dp to 20 dp vertically.
                            Box(
                                modifier = Modifier.size(22.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(top = 2.dp)
                                        .align(Alignment.Center)
                                        .size(16.dp),
                                    painter = painterResource(id = R.drawable.ic_open_in_new),
                                    contentDescription = stringResource(R.string.see_nutrition_info),
                                    tint = titleColor ?: MaterialTheme.colors.onSurface
                                )
                            }
                        }
                    }
                }
            }

        }
        else -> {
            // In this branch the texts come first, with no vertical padding on the block and a 25
            // dp start indent on the Row.
            Box(
                modifier = modifier
                    .forceFullWidth()
                    .background(MaterialTheme.colors.background)
                    .clickableNoFeedBack(
                        onClick = { onClick() }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 25.dp)
                        .background(Color.Transparent),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes the Row measure the unweighted picture box first; the text
                    // column then receives only the width that remains.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (badgeText != null) {
                            Text(
                                modifier = Modifier
                                    .background(
                                        color = titleTextColor ?: Color.getDefaultBadgeColor(),
                                        shape = NotchShape(notchSizePx)
                                    )
                                    .padding(start = 5.dp, top = 5.dp, bottom = 5.dp, end = 15.dp),
                                text = badgeText,
                                color = titleColor ?: MaterialTheme.colors.onSurface,
                                style = MaterialTheme.appTypography.overline
                            )
                        }
                        // Same title setup as the LEFT branch, with color, size and alignment
                        // unchanged.
                        AutoResizeText(
                            text = flavorTitle,
                            color = titleColor ?: MaterialTheme.colors.onSurface,
                            fontSize = 36.sp,
                            style = MaterialTheme.appTypography.subtitle1.copy(
                                textAlign = TextAlign.Start
                            )
                        )
                        if (subtitle != null) {
                            Text(
                                text = subtitle,
                                color = titleColor ?: MaterialTheme.colors.onSurface,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.caption
                            )
                        }
                        // Repeats the LEFT branch's link row exactly, including the shared string
                        // resource and icon tint.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.see_nutrition_info),
                                color = titleColor ?: MaterialTheme.colors.onSurface,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.body2
                            )
                            Box(
                                modifier = Modifier.size(22.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(top = 2.dp)
                                        .align(Alignment.Center)
                                        .size(16.dp),
                                    painter = painterResource(id = R.drawable.ic_open_in_new),
                                    contentDescription = stringResource(R.string.see_nutrition_info),
                                    tint = titleColor ?: MaterialTheme.colors.onSurface
                                )
                            }
                        }
                    }
                    // requiredWidth and requiredHeight force 160 by 240 dp even when the Row
                    // offers less. On a narrow screen the box keeps its size and may extend past
                    // the Row's bounds.
                    Box(
                        modifier = Modifier
                            .requiredWidth(160.dp)
                            .requiredHeight(240.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Here the icon fills the whole box and is announced with flavorTitle. It
                        // is never rotated, because isExpanded is not read in this branch.
                        Image(
                            painter = icon.toPainter(),
                            contentDescription = flavorTitle,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Transparent)
                        )
                        // The remote image sits at the top start corner with no padding,
                        // overlapping the upper-left 105 dp of the icon. In the LEFT branch it is
                        // anchored to the top end instead.
                        if (!imageUrl.isNullOrEmpty()) {
                            Image(
                                modifier = Modifier
                                    .size(105.dp)
                                    .align(Alignment.TopStart),
                                painter = rememberResizedImagePainter(imageUrl),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}
