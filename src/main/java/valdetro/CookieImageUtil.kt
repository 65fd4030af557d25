/*
 * Decides how a single cookie slot is drawn. It can be an animated placeholder, a white circle
 * with a question mark for an undecided slot, or the cookie image loaded from the pair's second
 * value. The pair's first value becomes the name in the content description. Placeholder and
 * cookie images are clickable with no press indication, and the undecided circle does not respond
 * to clicks.
 */
package valdetro

import com.talsabex.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.rememberGifImagePainter
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import theme.brandWhite
import theme.textColor

/**
 * GetImageIndex
 *
 * For use in displaying cookies in a box
 */

@Composable
fun GetImageIndex(
    modifier: Modifier = Modifier,
    pair: Pair<String, String>?,
    showPlaceholder: Boolean = false,
    showUndecided: Boolean = false,
    size: Dp = 50.dp,
    onClick: () -> Unit = {}
) {
    // The placeholder is checked first, so it wins even when a pair is given or showUndecided is
    // set.
    if (showPlaceholder) {
        // Remembering the interaction source keeps it across recompositions. With indication null,
        // a press shows no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Image(
            painter = R.drawable.cookie_animated.rememberGifImagePainter(),
            modifier = modifier
                .size(size)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            contentDescription = null,
        )
    } else if (pair == null && showUndecided) {
        // Only a null pair together with showUndecided reaches this branch. A null pair without
        // showUndecided falls to the branch below, with a null image value and an empty name.
        UndecidedCookieImage(modifier, size)
    } else {
        val interactionSource = remember { MutableInteractionSource() }
        val cookieImage = pair?.second
        val cookieName = pair?.first ?: ""
        // The cookie name is formatted into the string resource, so a missing pair yields the
        // resource with an empty name.
        val contentDesc = stringResource(id = R.string.box_location_content_desc, cookieName)
        Image(
            painter = cookieImage.rememberResizedImagePainter(),
            modifier = modifier
                .size(size)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            contentDescription = contentDesc
        )
    }
}

@Composable
fun UndecidedCookieImage(modifier: Modifier = Modifier, size: Dp) {
    // Padding comes before the size, so the Box is 3.dp taller than the circle. This leaves a gap
    // below the shadowed circle.
    Box(
        modifier = modifier
            .padding(bottom = 3.dp)
            .shadow(2.dp, CircleShape)
            .clip(CircleShape)
            .background(Color.brandWhite)
            .size(size)
    ) {
        Text(
            text = "?",
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.appTypography.h6.copy(color = Color.textColor)
        )
    }
}
