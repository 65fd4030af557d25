/*
 * Draws a box holding one cookie as three layers inside a square of side `height`, rotated by
 * `offset` degrees. The base image comes first, then one cookie slot, then the lid image. The lid
 * is drawn last, so it sits above the slot. Lid and base images come from URLs found in
 * `boxImages`, and bundled drawables are used when a URL is not found. `CookieSingleBoxReadOnly`
 * calls the same composable with `selected` forced to true and no selection callback.
 */
package valdetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.getBaseImageUrl
import com.talsabex.util.extensions.getLidImageUrl
import app.ui.components.rememberResizedImagePainter
import com.pos.fragment.TalsabexBoxImage

@Composable
fun CookieSingleBox(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    height: Dp = 250.dp,
    offset: Float = 0f,
    pairs: List<Pair<String, String>>? = null,
    boxImages: List<TalsabexBoxImage>,
    onSelect: (Int) -> Unit = {}
) {

    val lidImage = boxImages.getLidImageUrl()

    val baseImage = boxImages.getBaseImageUrl()

    // A found URL loads through the resized-image painter. A null URL switches to the bundled
    // default, so each layer always has a painter.
    val lidPainter = if (lidImage != null) rememberResizedImagePainter(
        lidImage,
    )
    else painterResource(R.drawable.lid_default)
    val basePainter =
        if (baseImage != null) rememberResizedImagePainter(
            baseImage,
        )
        else painterResource(R.drawable.base_default)

    // Only the first pair is shown. getOrNull yields null both when `pairs` is null and when it is
    // empty.
    val cookie = pairs?.getOrNull(0)
    // The slot is a third of the box side. For example, 250.dp gives an 82.5.dp slot, and the
    // image inside is sized at 0.315 of the side (78.75.dp), slightly smaller than the slot.
    val boxHeight = height * 0.33f

    Box(
        modifier = modifier
            .requiredSize(height)
            .rotate(offset),
        contentAlignment = Alignment.TopStart
    ) {

        Image(
            painter = basePainter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(height)
                .fillMaxSize()
        )

        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 10.dp)
                .height(boxHeight)
                .width(boxHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            // There is only one slot, so a tap always reports index 0.
            GetImageIndex(
                pair = cookie,
                showPlaceholder = false,
                showUndecided = selected,
                size = height * 0.315f,
                onClick = { onSelect(0) }
            )
        }
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize(),
            painter = lidPainter,
            contentDescription = null,
        )
    }
}

@Composable
fun CookieSingleBoxReadOnly(
    pairs: List<Pair<String, String>>? = null,
    offset: Float = 0f,
    height: Dp = 120.dp,
    boxImages: List<TalsabexBoxImage>
) {
    // No onSelect is passed, so the default empty lambda makes taps do nothing. The default height
    // shrinks to 120.dp.
    return CookieSingleBox(
        selected = true,
        height = height,
        offset = offset,
        pairs = pairs,
        boxImages = boxImages,
    )
}
