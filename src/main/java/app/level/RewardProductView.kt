/*
 * Draws the card for an unlocked reward product: a title, a circular product image, the product
 * name and a points line. The card has a solid backdrop offset 5 dp down and right. The backdrop's
 * width comes from measuring the card after layout, which is kept in topSize and triggers a
 * recomposition. The backdrop's height comes from the outer box's intrinsic sizing. A null
 * product, or missing nested fields, still renders the card, with an empty name and null values
 * passed to the image and points helpers.
 */
package app.level

import com.talsabex.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.talsabex.util.extensions.formatWithCommas
import com.pos.fragment.OrderRewardSummary
import theme.extendedTypography
import theme.Grey60

@Composable
fun RewardProductView(
    modifier: Modifier = Modifier,
    product: OrderRewardSummary.UnlockedProduct? = null,
) {
    val density = LocalDensity.current
    // Starts at 0 dp, so on the first frame the backdrop has no width; it only appears after the
    // card has been positioned and its width written back here.
    var topSize by remember { mutableStateOf(0.dp) }
    // IntrinsicSize.Min on both axes shrinks the box to the card's size, which lets the backdrop's
    // fillMaxHeight match the card's height rather than the whole available height.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min),
    ) {
        // Offset backdrop behind the card, as wide as the measured card
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxHeight()
                .width(topSize)
                .offset(x = 5.dp, y = 5.dp)
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = MaterialTheme.shapes.medium,
                ),
        )
        // Declared after the backdrop so it is drawn on top, leaving only the 5 dp offset edge of
        // the backdrop visible as a shadow-like border.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .background(
                    color = MaterialTheme.colors.background,
                    shape = MaterialTheme.shapes.medium,
                )
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.surface,
                    shape = MaterialTheme.shapes.medium,
                )
                .onGloballyPositioned {
                    // Converts the measured pixel width to dp with the current density, e.g. a 300
                    // px card at density 2.0 gives 150 dp; writing state here triggers a
                    // recomposition that resizes the backdrop.
                    topSize = with(density) { it.size.width.toDp() }
                }
                .padding(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.rewards_level_up_complete),
                style = MaterialTheme.extendedTypography.subtitle1,
                color = MaterialTheme.colors.surface,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = 2.dp, horizontal = 8.dp),
            )

            // A null product, or a product without an image, passes a null URL to the resizing
            // painter; the 80 dp size is clipped to a circle after padding.
            Image(
                painter = rememberResizedImagePainter(url = product?.product?.image),
                contentDescription = "product image",
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 5.dp)
                    .size(80.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Fit,
            )

            // Falls back to an empty string, so the text slot keeps its place in the column when
            // there is no product.
            Text(
                text = product?.product?.name ?: "",
                style = MaterialTheme.extendedTypography.body1,
                color = MaterialTheme.colors.surface,
                textAlign = TextAlign.Center,
            )
            // Formats the product's point cost with thousands separators and inserts it into the
            // subtitle string; the nullable cost is passed through as is.
            Text(
                text = stringResource(
                    R.string.rewards_points_subtitle, product?.pointCost.formatWithCommas(),
                ),
                style = MaterialTheme.extendedTypography.caption,
                color = Color.Grey60,
                textAlign = TextAlign.Center,
            )
        }
    }
}
