/*
 * Draws five-star rating widgets in Compose: tappable star rows or columns with a rating pill, and
 * a read-only row that paints bitmap stars so fractional ratings show a partly filled star.
 * StarRatingView and StarRatingViewColumn each place five StarIcon calls with indices 1 to 5,
 * light a star when the whole-number rating reaches its index, and pass the tapped index to
 * onStarClick. StarRatingReadOnlyView turns drawables into tinted, scaled bitmaps, sizes a Box to
 * five stars plus four gaps, and paints them in drawBehind through drawStars, which hands off to
 * drawStarsClipped.
 */
package app.lineitem

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.talsabex.R
import com.talsabex.util.extensions.getRatingText
import com.talsabex.util.extensions.roundToNearestFifth
import kotlin.math.ceil
import theme.appTypography
import theme.Grey40
import app.sourcelabel.clickableNoFeedBack

/**
 * Shows the rating text as a rounded pill; a rating of 0 gets a transparent background, so only
 * the text appears.
 */
@Composable
fun Label(
    modifier: Modifier = Modifier,
    rating: Int,
    style: TextStyle = MaterialTheme.appTypography.labelSBold,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .background(
                    color = if (rating == 0) Color.Transparent else Color.Black.copy(alpha = 0.05f),
                    shape = RoundedCornerShape(50)
                )
                .padding(horizontal = 10.dp, vertical = 3.dp),
            text = rating.getRatingText(),
            color = MaterialTheme.colorScheme.onBackground,
            style = style
        )
    }
}
/**
 * A star is lit when rating >= starIndex. With rating 3, indices 1 to 3 use the filled drawable in
 * the given color, and 4 and 5 use the outline drawable in Grey40. Tapping reports starIndex, so
 * tapping the fourth star passes 4.
 */
@Composable
fun StarIcon(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    rating:Int,
    color: Color = MaterialTheme.colorScheme.background,
    starIndex: Int,
    onClick: ((Int) -> Unit)? = null
) {
    // Clicks are enabled only when a callback is given, so read-only uses ignore taps.
    val isModifierClickable = onClick != null
    Icon(
        painter = painterResource(
            id = if (rating >= starIndex) R.drawable.feedback_star_icon else R.drawable.star_rating
        ),
        contentDescription = rating.toString(),
        modifier = modifier
            .padding(2.dp)
            .size(size)
            .clickableNoFeedBack(enabled = isModifierClickable) {
                onClick?.invoke(starIndex)
            },
        tint = if (rating >= starIndex) color else Color.Grey40
    )
}


@Composable
fun StarRatingReadOnlyView(
    modifier: Modifier = Modifier,
    rating: Double,
    filledColor: Color = MaterialTheme.colorScheme.onBackground,
    emptyColor: Color = Color.Grey40,
    starSize: Dp = 18.dp,
    spacing: Dp = 4.dp,
    showLabel: Boolean = false,
    filledBackground: Boolean = false,
) {
    val context = LocalContext.current

    val density = LocalDensity.current

    // Empty-star bitmap: filledBackground picks the solid shape and tints it emptyColor. The !!
    // throws if the drawable cannot be loaded. It is scaled to a square of starSize in whole
    // pixels, so 18dp at density 2 gives 36px.
    val emptyStar = density.run {
        // toInt truncates, so fractional pixel sizes round down.
        val starSizePx = starSize.toPx().toInt()

        val emptyDrawable = ResourcesCompat.getDrawable(
            context.resources,
            if (filledBackground) R.drawable.feedback_star_icon else R.drawable.star_rating,
            null
        )
        emptyDrawable?.setTint(emptyColor.toArgb())
        val emptyBitmap =
            Bitmap.createScaledBitmap(emptyDrawable?.toBitmap()!!, starSizePx, starSizePx, false)
        emptyBitmap.asImageBitmap()
    }

    // Filled star, built the same way but always from the solid drawable, tinted filledColor. Both
    // bitmaps share one size, which lets the drawing code use one star width for both.
    val filledStar = density.run {
        val starSizePx = starSize.toPx().toInt()
        val filledDrawable =
            ResourcesCompat.getDrawable(context.resources, R.drawable.feedback_star_icon, null)
        filledDrawable?.setTint(filledColor.toArgb())
        val filledBitmap = Bitmap.createScaledBitmap(
            filledDrawable?.toBitmap()!!,
            starSizePx,
            starSizePx,
            false
        )
        filledBitmap.asImageBitmap()
    }

    // Converts the bitmap's truncated pixel size back to dp so the Box matches what is drawn.
    val height = density.run { emptyStar.height.toDp() }
    val width = density.run { emptyStar.width.toDp() }
    // Spacing is passed in pixels because drawing happens in the pixel space of DrawScope.
    val spacingPx = density.run { spacing.toPx() }

    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Width fits five stars and four gaps: an 18dp star with 4dp spacing gives 106dp. The
        // caller's modifier goes on this Box, not on the outer Row.
        Box(
            modifier = modifier
                .width(Dp(width.value * 5 + spacing.value * 4))
                .height(height)
                .drawBehind {
                    // The rating is rounded with roundToNearestFifth before drawing.
                    this.drawStars(
                        rating = rating.roundToNearestFifth().toFloat(),
                        emptyStar = emptyStar,
                        filledStar = filledStar,
                        spacing = spacingPx,
                        maxStars = 5
                    )
                }
        )

        if (showLabel) {
            // The label gets a truncated rating, so 4.8 shows as 4.
            Label(rating = rating.toInt())
        }
    }

}

@Composable
fun StarRatingView(
    modifier: Modifier = Modifier,
    starSize: Dp = 18.dp,
    rating: Int,
    labelStyle: TextStyle = MaterialTheme.appTypography.labelRegular,
    onStarClick: ((Int) -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Five tappable stars spaced 8dp apart, with the label 8dp after them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            (1..5).forEach { index ->
                StarIcon(
                    size = starSize,
                    rating = rating, starIndex = index, onClick = onStarClick
                )

            }
        }
        Label(
            rating = rating,
            style = labelStyle,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

@Composable
fun StarRatingViewColumn(
    modifier: Modifier = Modifier,
    starSize: Dp = 18.dp,
    rating: Int,
    color: Color = MaterialTheme.colorScheme.background,
    labelStyle: TextStyle = MaterialTheme.appTypography.labelRegular,
    showLabel: Boolean = true,
    onStarClick: ((Int) -> Unit)? = null
) {
    // Centers the stars with the label 10dp below; the label shows unless showLabel is false.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            (1..5).forEach { index ->
                StarIcon(
                    size = starSize,
                    rating = rating, starIndex = index,
                    color = color,
                    onClick = onStarClick
                )

            }
        }
        if (showLabel) {
            Label(
                rating = rating,
                style = labelStyle
            )
        }
    }
}

// Draw the stars on the canvas, using clipRect to draw the partial star
// This is used to draw the read-only stars
private fun DrawScope.drawStarsClipped(
    rating: Float,
    emptyStar: ImageBitmap,
    filledStar: ImageBitmap,
    spacing: Float,
    maxStars: Int
) {
    // Both bitmaps are the same width, so the filled star's width positions every slot.
    val starWidth = filledStar.width.toFloat()
    val fullStars = rating.toInt()
    // For 3.4 this gives fullStars 3 and partialStar 0.4.
    val partialStar = rating - fullStars

    for (i in 0..<fullStars) {
        drawImage(filledStar, Offset(i * starWidth + i * spacing, 0f))
    }

    // Splits one slot at the fraction. With starWidth 36 and spacing 8, the slot starts at 132,
    // the filled part covers 132 to 146.4, and the empty part covers 146.4 to 168. The fullStars <
    // maxStars check keeps the partial star inside the row.
    if (partialStar > 0f && fullStars < maxStars) {
        val start = fullStars * starWidth + fullStars * spacing
        val width = partialStar * starWidth

        val end = start + width

        clipRect(left = start, top = 0f, right = end, bottom = size.height) {
            // Both halves draw their full bitmap at start and rely on the clip, so the two shapes
            // line up at the cut.
            drawImage(filledStar, Offset(start, 0f))
        }

        val startEmpty = end
        val endEmpty = start + starWidth


        clipRect(left = startEmpty, top = 0f, right = endEmpty, bottom = size.height) {
            drawImage(emptyStar, Offset(start, 0f))
        }
    }

    // draw all the empty stars
    for (i in ceil(rating).toInt()..<maxStars) {
        // Empty stars start at ceil(rating), which skips the slot already split. For 3.4 only slot
        // 4 is drawn, at x 176. For a whole 3.0 no split occurs, and the loop fills slots 3 and 4.
        drawImage(emptyStar, Offset(i * starWidth + i * spacing, 0f))
    }
}

/**
 * Public entry point that passes its arguments straight to drawStarsClipped.
 */
fun DrawScope.drawStars(
    rating: Float,
    emptyStar: ImageBitmap,
    filledStar: ImageBitmap,
    spacing: Float,
    maxStars: Int,
) {
    drawStarsClipped(rating, emptyStar, filledStar, spacing, maxStars)
}
