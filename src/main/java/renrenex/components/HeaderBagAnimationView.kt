/*
 * Animates a header in which a product box and a bag move between a closed and an open look,
 * driven by isOpen. Five floats animate over 500 ms tweens from isOpen, and one also from count.
 * They set the top spacer's weight, the box's scale and rotation, and the bag slot's weight and
 * rotation. Box and bag sit in one column with a negative, count-dependent gap, so they overlap,
 * and the bag is drawn on top. The box content comes from ProductBoxView, while the bag exists
 * only while isOpen is true.
 */
package renrenex.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun HeaderBagsAnimatedView(
    modifier: Modifier = Modifier,
    count: Int,
    isOpen: Boolean,
    selected: Boolean,
    text: String?,
    boxImages: List<BoxImage>
) {
    val bagScale by animateFloatAsState(
        targetValue = if (isOpen) 1f else 0.5f,
        animationSpec = tween(500),
        label = "",
    )

    // Only an open header with count 1 or 3 reaches 0.7, and every other case stays at 0.5; the
    // value is used as the top spacer's weight, not as an alpha.
    val bagAlpha by animateFloatAsState(
        targetValue = if (isOpen && (count == 3 || count == 1)) 0.7f else 0.5f,
        animationSpec = tween(500),
        label = "",
    )

    // Used as the bag's rotation in degrees: 10 when open, and it turns toward 25 while the bag
    // slides out.
    val bagOffsetX by animateFloatAsState(
        targetValue = if (isOpen) 10f else 25f,
        animationSpec = tween(500),
        label = "",
    )

    val bagRotation by animateFloatAsState(
        targetValue = if (isOpen) -10f else 0f,
        animationSpec = tween(500),
        label = "",
    )

    // Used as the box's scale, so the box shrinks to 70% when open.
    val bagOffsetY by animateFloatAsState(
        targetValue = if (isOpen) 0.7f else 1f,
        animationSpec = tween(500),
        label = "",
    )

    val statusBarHeight = -160

    // Negative gaps pull each column child up over the previous one, for example by 145.dp when
    // count is 3 and by the default 160.dp for unlisted counts.
    val finalStatusBarHeight = when (count) {
        6, 12 -> -150
        3 -> -145
        4 -> -140
        1 -> -130
        else -> statusBarHeight
    }

    Box(
        modifier = modifier.styled()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(finalStatusBarHeight.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spacer and the bag slot share the column height by weight: closed, both are 0.5
            // and split it evenly; open with count 3, the split is 0.7 to 1.
            Spacer(modifier = Modifier.weight(bagAlpha))

            SharedElement("GIFT_BOX_SHARED_ELEMENT", SharedElementScreen.GIFT_WRAP_PICKER) {
                Box(
                    modifier = Modifier
                        .rotate(bagRotation)
                        .scale(bagOffsetY),
                    contentAlignment = Alignment.Center,
                ) {
                    ProductBoxView(
                        text = text,
                        selected = selected,
                        count = count,
                        boxImages = boxImages
                    )
                }
            }

            // zIndex(1f) draws the bag above the box even though the negative gap overlaps them,
            // and the offset shifts it right and down.
            AnimatedContent(
                targetState = isOpen,
                modifier = Modifier
                    .height(200.dp)
                    .zIndex(1f)
                    .weight(bagScale)
                    .offset(105.dp, 30.dp),
                transitionSpec = { slideInVertically { it * 3 } togetherWith slideOutVertically { it * 3 } },
                label = ""
            ) { targetState ->
                if (targetState) {
                    // Counts 1 and 3 use the bag without a string, matching the counts that get
                    // the larger spacer weight.
                    val bagDrawable = if (count == 1 || count == 3) R.drawable.img_header_no_string_bag else R.drawable.string_bag

                    Box(
                        modifier = Modifier
                            .rotate(bagOffsetX),
                    ) {
                        SharedElement("GIFT_BAG_SHARED_ELEMENT", SharedElementScreen.GIFT_WRAP_PICKER) {
                            Image(
                                painter = painterResource(id = bagDrawable),
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        }
    }
}
