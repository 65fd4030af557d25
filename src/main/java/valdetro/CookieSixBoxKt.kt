/*
 * Draws a box holding six cookies inside a square of side `height`, rotated by `offset` degrees.
 * The layers are a base image, a centred area with two rows of three cookie slots, and a lid image
 * drawn last over them. Slot i shows pairs[i] and reports i through onSelect. Indices 0–2 are in
 * the top row and 3–5 in the bottom row. Both read-only variants call this composable with
 * `selected` true, no callback and smaller default heights.
 */
package valdetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
fun CookieSixBox(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    height: Dp = 230.dp,
    offset: Float = 0f,
    pairs: List<Pair<String, String>>? = null,
    boxImages: List<TalsabexBoxImage>,
    onSelect: (Int) -> Unit = {}
) {

    val closedImage = boxImages.getLidImageUrl()
    val baseImage = boxImages.getBaseImageUrl()

    // Each layer falls back on its own. A missing lid URL uses lid_closed even when the base URL
    // is found, and the reverse holds for the base.
    val lidPainter = if (closedImage != null) rememberResizedImagePainter(
        closedImage,
    )
    else painterResource(R.drawable.lid_closed)
    val basePainter =
        if (baseImage != null) rememberResizedImagePainter(
            baseImage,
        )
        else painterResource(R.drawable.base_zero_highnes)

    // Each slot is 0.215 of the box side. At the default 230.dp a slot is about 49.45.dp, so three
    // slots take about 148.35.dp of a row.
    val itemHeight = height * 0.215f

    Box(
        modifier = modifier
            .requiredSize(height)
            .rotate(offset),
        contentAlignment = Alignment.TopStart
    ) {

        //Bottom   Box
        Image(
            painter = basePainter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(height)
                .fillMaxSize()
        )
        //Center Box
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 4.dp, top = 10.dp)
                .height(height * 0.45f)
                .width(height * 0.72f)
        ) {

            // This row is pinned to the top edge of the centre area. At 230.dp that area is 0.72
            // of the side wide (165.6.dp) and 0.45 tall (103.5.dp). SpaceEvenly spreads the three
            // slots across its width.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopStart),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                (0..2).forEach {
                    // getOrNull gives null for any index past the end of `pairs` or when `pairs`
                    // is null. With fewer than six pairs, the trailing slots get a null pair.
                    val cookie = pairs?.getOrNull(it)
                    // The lambda captures this iteration's index, so each slot reports its own
                    // position in `pairs`.
                    GetImageIndex(
                        pair = cookie,
                        showPlaceholder = false,
                        showUndecided = selected,
                        size = itemHeight,
                        onClick = { onSelect(it) }
                    )
                }
            }
            // This row is pinned to the bottom edge of the centre area. It is padded on all four
            // sides, while the top row is padded only on the left and right.
            Row(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                (3..5).forEach {
                    val cookie = pairs?.getOrNull(it)
                    GetImageIndex(
                        pair = cookie,
                        showPlaceholder = false,
                        showUndecided = selected,
                        size = itemHeight,
                        onClick = { onSelect(it) }
                    )
                }
            }
        }

        //Top Box
        Image(
            painter = lidPainter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
        )
    }

}

@Composable
fun CookieSixBoxReadOnly(
    pairs: List<Pair<String, String>>? = null,
    offset: Float = 0f,
    height: Dp = 110.dp,
    boxImages: List<TalsabexBoxImage>
) {
    // No onSelect is passed, so taps hit the default empty lambda. The default height is 110.dp.
    return CookieSixBox(
        selected = true,
        height = height,
        offset = offset,
        pairs = pairs,
        boxImages = boxImages,
    )
}

@Composable
fun CookieSixBoxReadOnlyForDouble(
    pairs: List<Pair<String, String>>? = null,
    offset: Float = 0f,
    height: Dp = 93.dp,
    boxImages: List<TalsabexBoxImage>
) {
    // This makes the same call as CookieSixBoxReadOnly. Only the default height differs: 93.dp.
    return CookieSixBox(
        selected = true,
        height = height,
        offset = offset,
        pairs = pairs,
        boxImages = boxImages,
    )
}
