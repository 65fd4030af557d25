/*
 * Draws five-star ratings in Compose in two forms. The first is an interactive row whose stars up
 * to the rating are tinted black, with a caption bubble over the selected star. The second is a
 * read-only row that paints partial stars on a canvas. StarRatingView lays out the bubble and five
 * StarIcon composables in a ConstraintLayout chain, and each icon reports its own level through
 * onClick. StarRatingReadOnlyView scales two star drawables to the icon size in pixels. drawRating
 * then paints the grey stars and, inside an offscreen layer from drawWithLayer, the full stars
 * clipped at the fractional rating.
 */
package com.talsabex.compose.cookie_review.components

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.shared_element_transition.SharedElement
import com.talsabex.compose.shared_element_transition.SharedTransition
import com.talsabex.compose.theme.AndrewLightGray
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.util.extensions.ratingText
import com.talsabex.util.extensions.roundToNearestFifth

@Composable
@Preview
fun PreviewStarRatingLabelView() {
    TalsabexTheme {
        // With iconSize 100.dp the label text comes out at 20.sp, because Label scales its font to
        // 0.2 of the icon size.
        StarRatingView(rating = 1, iconSize = 100.dp, onClick = {})
    }
}

@Composable
@Preview
fun PreviewStarRatingView() {
    TalsabexTheme {
        StarRatingView(rating = 1, onClick = {})
    }
}

@Composable
fun StarRatingView(
    modifier: Modifier = Modifier,
    iconSize: Dp = 18.dp,
    rating: Int,
    sharedTransitionLabel: SharedTransition? = null,
    onClick: ((Int) -> Unit)? = null,
) {
    ConstraintLayout(modifier = modifier) {
        val (label, star1, star2, star3, star4, star5) = createRefs()
        // Ratings 1 to 4 anchor the bubble to the matching star; any other value, including 0,
        // negatives or values above 5, puts it over the fifth star.
        val currentRef = when (rating) {
            1 -> star1
            2 -> star2
            3 -> star3
            4 -> star4
            else -> star5
        }

        // The label is linked to both edges of the chosen star and ends at its top, so the bubble
        // centres above that star.
        Box(modifier = Modifier.constrainAs(label) {
            top.linkTo(parent.top)
            start.linkTo(currentRef.start)
            end.linkTo(currentRef.end)
            bottom.linkTo(currentRef.top)
        }) {
            // With no sharedTransitionLabel, both keys passed to SharedElement are null.
            SharedElement(key = sharedTransitionLabel?.key, screenKey = sharedTransitionLabel?.screenKey) {
                Label(rating = rating, iconSize = iconSize)
            }
        }
        // The chain spreads the five stars across the space left between the 16dp margins set on
        // star1 and star5.
        createHorizontalChain(star1, star2, star3, star4, star5)
        StarIcon(modifier = Modifier.constrainAs(star1) {
            start.linkTo(parent.start, margin = 16.dp)
            top.linkTo(label.bottom)
            end.linkTo(star2.start)
        }, iconSize = iconSize, rating = rating, ratingLevel = 1, onClick = onClick)
        StarIcon(modifier = Modifier.constrainAs(star2) {
            start.linkTo(star1.end)
            top.linkTo(label.bottom)
            end.linkTo(star3.start)
        }, iconSize = iconSize, rating = rating, ratingLevel = 2, onClick = onClick)
        StarIcon(modifier = Modifier.constrainAs(star3) {
            start.linkTo(star2.end)
            top.linkTo(label.bottom)
            end.linkTo(star4.start)
        }, iconSize = iconSize, rating = rating, ratingLevel = 3, onClick = onClick)
        StarIcon(modifier = Modifier.constrainAs(star4) {
            start.linkTo(star3.end)
            top.linkTo(label.bottom)
            end.linkTo(star5.start)
        }, iconSize = iconSize, rating = rating, ratingLevel = 4, onClick = onClick)
        StarIcon(modifier = Modifier.constrainAs(star5) {
            start.linkTo(star4.end)
            top.linkTo(label.bottom)
            end.linkTo(parent.end, margin = 16.dp)
        }, iconSize = iconSize, rating = rating, ratingLevel = 5, onClick = onClick)
    }
}

@Composable
private fun StarIcon(
    modifier: Modifier = Modifier,
    iconSize: Dp = 24.dp,
    rating: Int,
    ratingLevel: Int,
    onClick: ((Int) -> Unit)?,
) {
    // A star is black when rating is at least its level, so rating 3 colours levels 1 to 3 and
    // leaves 4 and 5 light gray. Clicks are enabled only when onClick is non-null, and they pass
    // this star's own level rather than the current rating.
    val image = painterResource(id = R.drawable.ic_star)
    Icon(
        painter = image,
        contentDescription = "image",
        modifier = modifier
            .padding(2.dp)
            .size(iconSize)
            .clickableNoFeedBack(enabled = onClick != null) {
                onClick?.invoke(ratingLevel)
            },
        tint = if (rating >= ratingLevel) Color.Black else Color.AndrewLightGray
    )
}

@Composable
private fun Label(
    modifier: Modifier = Modifier,
    rating: Int,
    iconSize: Dp,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = rating.ratingText,
            modifier = Modifier
                .background(MaterialTheme.colors.surface, shape = RoundedCornerShape(6.dp))
                .padding(horizontal = 6.dp, vertical = 3.dp)
                .width(80.dp),
            fontSize = (iconSize.value * 0.2).sp,
            style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.SemiBold)
        )
        // The small surface-coloured triangle, turned 180 degrees, hangs under the text as the
        // bubble's tail pointing at the star.
        Box(
            modifier = Modifier
                .size(width = 10.dp, height = 7.dp)
                .rotate(180f)
                .background(MaterialTheme.colors.surface, TriangleShape)
        )
    }
}

@Composable
fun StarRatingReadOnlyView(
    modifier: Modifier = Modifier,
    rating: Double,
    iconSize: Dp = 18.dp,
    spaceBetween: Dp = 4.dp
) {
    // The icon size in whole pixels sets the square both star bitmaps are scaled to, so the
    // drawing code can work purely in pixels.
    val imageSize = LocalDensity.current.run { iconSize.toPx().toInt() }

    val context = LocalContext.current
    // The `!!` throws if the drawable cannot be loaded; the last argument to createScaledBitmap is
    // false, so the bitmap is scaled without filtering.
    val baseIcon =
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_star_inactive,
            null
        )?.toBitmap()
            ?.let { Bitmap.createScaledBitmap(it, imageSize, imageSize, false) }!!.asImageBitmap()

    val colourIcon =
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_star,
            null
        )?.toBitmap()
            ?.let { Bitmap.createScaledBitmap(it, imageSize, imageSize, false) }!!.asImageBitmap()
    // Box dimensions are taken back from the bitmap's pixel size, so the drawn stars and the box
    // line up.
    val heightDp = LocalDensity.current.run { baseIcon.height.toDp() }
    val widthDp = LocalDensity.current.run { baseIcon.width.toDp() }
    val pxSize = LocalDensity.current.run { spaceBetween.toPx() }
    Box(
        modifier
            .width(widthDp * 5 + (spaceBetween * 4))
            .height(heightDp)
            .drawBehind {
                drawRating(
                    rating = rating.roundToNearestFifth().toFloat(),
                    image = baseIcon,
                    imageFull = colourIcon,
                    space = pxSize
                )
            }
    )
}

private fun DrawScope.drawRating(
    rating: Float,
    image: ImageBitmap,
    imageFull: ImageBitmap,
    space: Float
) {
    val x: Float = image.width.toFloat()
    val y: Float = size.height

    // This is the whole-star count: rating 2.8 gives 2.8 − 0.8 = 2.0, so place is 2. It counts how
    // many gaps lie before the cut point.
    val place = (rating - (rating - rating.toInt())).toInt()
    // Star i starts at x·i plus i gaps, so the inactive stars sit in the same slots as the full
    // ones drawn later.
    repeat(5) {
        drawImage(
            image = image,
            topLeft = Offset(
                x = (x * it) + (it * space),
                y = 0f
            )
        )
    }

    // Full stars drawn in their own layer, then cut off past the rating
    drawWithLayer {
        repeat(5) {
            drawImage(
                image = imageFull,
                topLeft = Offset(
                    x = (x * it) + (it * space),
                    y = 0f
                )
            )
        }

        // A transparent source with SrcIn clears everything it covers, erasing the full stars from
        // the cut point to the right edge. With x = 50px, space = 10px and rating 2.8, the cut
        // starts at 140 + 20 = 160px. The third star spans 120 to 170, so its first 40px, 0.8 of
        // it, stay filled.
        drawRect(
            color = Color.Transparent,
            topLeft = Offset(x = (x * rating) + (place * space), y = 0f),
            size = Size((x * 5) + (space * 4) - ((x * rating) + (place * space)), y),
            blendMode = BlendMode.SrcIn
        )
    }
}

/**
 * Runs block on an offscreen layer, so blend modes inside it act only on what the block drew.
 * Without it, the clearing rect would also wipe the grey stars beneath.
 */
private fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    with(drawContext.canvas.nativeCanvas) {
        // Null bounds make the layer cover the whole canvas. restoreToCount then composites the
        // layer back onto the grey stars.
        val checkPoint = saveLayer(null, null)
        block()
        restoreToCount(checkPoint)
    }
}

@Composable
@Preview
fun StarRatingReadOnlyView() {
    TalsabexTheme {
        // A rating of 2.84 shows the partial third star drawn after roundToNearestFifth.
        StarRatingReadOnlyView(
            rating = 2.84,
            spaceBetween = 4.dp
        )
    }
}
