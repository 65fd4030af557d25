/*
 * Draws a loyalty card: the user's first name, comma-formatted points, a pill with a tier icon and
 * an optional count-and-money label, and an optional crumb-and-date caption, with a points-driven
 * animation beside them. A ConstraintLayout splits the width at a 60% guideline, with text on the
 * start side and animation on the end side. A background box sits behind both, starting 20dp below
 * the layout's top, so the animation can rise above the coloured card. Nothing is remembered
 * between recompositions except the painter.
 */
package app.loyalty.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import animation.view.RiveAnimationNumberView
import app.locale.LocaleManager
import com.talsabex.R
import com.talsabex.util.extensions.firstWord
import com.talsabex.util.extensions.formatCompactNumber
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.formatWithCommas
import com.talsabex.util.extensions.progressForPoints
import com.talsabex.util.extensions.toMoney
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import java.util.Date

@Composable
fun LoyaltyCrumbInfoView(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    imageUrl: String?,
    userName: String,
    points: Int,
    crumbCount: Int?,
    date: Date?,
    compactCount: Int?,
    amountCents: Int
) {
    // The card always takes the full width it is given; its height comes from its children.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // The card background gets its own ref because the info column links its top and bottom to
        // it.
        val (infoColumn, animationContent, cardBackground) = createRefs()
        // The info column takes the start part of the card, the animation the rest
        val guideline = createGuidelineFromStart(0.6f)

        Box(
            modifier = Modifier
                .constrainAs(cardBackground) {
                    // The 20dp top margin leaves a band above the coloured area that only the
                    // animation box, linked to the parent's top, can fill.
                    top.linkTo(parent.top, margin = 20.dp)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.matchParent
                    // The height runs from 20dp below the layout's top down to the layout's
                    // bottom.
                    height = Dimension.fillToConstraints
                }
                .background(color = backgroundColor, shape = MaterialTheme.shapes.small)
        )

        // With width fillToConstraints, the column spans from the start edge to the guideline. The
        // two-line ellipsized header wraps inside that 60% instead of running under the animation.
        Column(
            modifier = Modifier
                .constrainAs(infoColumn) {
                    start.linkTo(parent.start)
                    top.linkTo(cardBackground.top)
                    bottom.linkTo(cardBackground.bottom)
                    end.linkTo(guideline)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 15.dp, top = 15.dp, end = 5.dp, bottom = 15.dp)
        ) {
            // User Name and Points
            Text(
                text = stringResource(id = R.string.reward_header, userName.firstWord()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.appTypography.heading
            )
            // Points
            Text(
                modifier = Modifier.paddingFromBaseline(bottom = 15.dp),
                text = points.formatWithCommas(),
                style = MaterialTheme.appTypography.display
            )
            // The pill uses a 30% white tint over the card colour, with its corners reduced to
            // 5dp.
            Row(
                modifier = Modifier
                    .background(
                        color = Color.White.copy(alpha = 0.3f),
                        shape = MaterialTheme.shapes.small.copy(CornerSize(5.dp))
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = rememberResizedImagePainter(imageUrl),
                    contentDescription = "Reward Tier Icon",
                    modifier = Modifier.size(20.dp)
                )
                // If either formatted value is null, the label is skipped and the pill shows only
                // the icon.
                val compactCountCompactNumber = compactCount.formatCompactNumber()
                // The cents amount is turned into money in the currency LocaleManager reports,
                // then formatted with formatRounded.
                val money = amountCents.toMoney(LocaleManager.getCurrency()).formatRounded()
                if (compactCountCompactNumber != null && money != null) {
                    Text(
                        text = stringResource(
                            id = R.string.crumb_count,
                            compactCountCompactNumber,
                            money
                        ),
                        style = MaterialTheme.appTypography.label.copy(fontSize = 12.sp)
                    )
                }
            }
            // The caption needs both crumbCount and date to be non-null. If either is missing,
            // nothing is drawn and no top padding is added. The date uses a month/day/year
            // pattern, for example 03/07/2024.
            crumbCount?.let { crumbCount ->
                date?.let { date ->
                    Text(
                        modifier = Modifier.padding(top = 10.dp),
                        text = stringResource(
                            id = R.string.cookie_count,
                            crumbCount,
                            date.formatDate("MM/dd/yyyy")
                        ),
                        style = MaterialTheme.appTypography.caption.copy(fontStyle = FontStyle.Italic)
                    )
                }
            }
        }

        // The top is linked to the parent rather than the card, so this box starts in the 20dp
        // band above the card. Its width runs from the guideline to the card's end.
        Box(
            modifier = Modifier.constrainAs(animationContent) {
                start.linkTo(guideline)
                top.linkTo(parent.top)
                end.linkTo(cardBackground.end)
            },
            contentAlignment = Alignment.Center
        ) {
            // The height is fixed at 180dp, while the width is unbounded, so the 240dp-wide
            // animation is not squeezed to the 40% slot. The offset then shifts it up 16dp without
            // changing the layout.
            Box(
                modifier = Modifier
                    .height(180.dp)
                    .wrapContentWidth(unbounded = true),
                contentAlignment = Alignment.TopStart
            ) {
                // 2131951618 is the raw animation resource
                RiveAnimationNumberView(
                    Modifier
                        .size(240.dp)
                        .offset(y = -16.dp),
                    points.progressForPoints(),
                    R.raw.crumb_info_animation
                )
            }
        }
    }
}
