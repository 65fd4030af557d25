/*
 * Draws a product box picture, with an optional picture that animates in at its bottom center. The
 * base picture is loaded from the closed-image URL that getClosedImageUrl derives from boxImages.
 * When that returns null, a drawable chosen by count is used instead. The overlay fades and slides
 * in whenever text is non-null, and text itself is loaded as an image URL. The overlay's size is
 * also chosen by count.
 */
package renrenex.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.getClosedImageUrl

@Composable
fun ProductBoxView(
    modifier: Modifier = Modifier,
    text: String? = null,
    selected: Boolean,
    count: Int,
    boxImages: List<BoxImage>
) {
    // Visibility depends only on text being non-null, so an empty string still shows the overlay
    // but draws nothing inside it.
    val showText by rememberUpdatedState(text != null)

    val closedImageUrl = getClosedImageUrl(boxImages)

    val defaultDrawable = when (count) {
        1 -> R.drawable.img_header_box_1
        6 -> R.drawable.img_header_box_6
        12 -> R.drawable.img_header_transparent_bag
        3 -> R.drawable.img_header_box_3
        4 -> R.drawable.img_header_short_string_bag
        else -> R.drawable.img_header_short_string_bag
    }

    // A URL painter wins whenever a closed-image URL exists, and count matters only as the
    // fallback.
    val imagePainter = closedImageUrl?.let {
        rememberUrlPainter(it)
    } ?: painterResource(id = defaultDrawable)

    // Used as the overlay's square size in dp, not as padding: count 6 gives a 45.dp image, and an
    // unlisted count such as 2 gives 35.dp.
    val padding = when (count) {
        1 -> 25
        6, 12-> 45
        3, 4 -> 25
        else -> 35
    }

    Box(
        modifier = modifier,
    ) {
        Image(
            painter = imagePainter,
            contentDescription = null,
        )

        AnimatedVisibility(
            visible = showText,
            modifier = Modifier.offset(-20.dp, (-20).dp),
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically(),
        ) {
        }

        // A slide offset equal to the full height makes the overlay rise from and sink below its
        // own bottom edge.
        AnimatedVisibility(
            visible = showText,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn() + slideInVertically { it },
            exit = fadeOut() + slideOutVertically { it },
        ) {

            Box(
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {

                // Empty text is filtered out here, so rememberUrlPainter only ever receives a
                // non-empty string.
                text?.takeIf { it.isNotEmpty() }?.let {
                    Image(
                        painter = rememberUrlPainter(it),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(4.dp)
                            .align(Alignment.BottomCenter)
                            .size(padding.dp),
                    )
                }
            }
        }
    }
}
