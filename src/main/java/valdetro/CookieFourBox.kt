/*
 * Draws one cookie box: the base image, then a strip of four cookie slots, then the lid on top,
 * all rotated together by effectAmount degrees. The lid and base come from URLs in boxImages, or
 * from bundled drawables when there is no URL. Each slot is drawn by GetImageIndex with the pair
 * at that index, and a tap reports the slot index through onIndexSelected. CookieFourBoxReadOnly
 * reuses the same layout with undecided slots shown and no click handling.
 */
package valdetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import androidx.compose.ui.res.painterResource
import com.talsabex.R
import com.talsabex.util.extensions.getBaseImageUrl
import com.talsabex.util.extensions.getLidImageUrl
import com.pos.fragment.TalsabexBoxImage

@Composable
fun CookieFourBox(
    modifier: Modifier = Modifier,
    showUndecided: Boolean = false,
    size: Dp = 305.dp,
    pairs: List<Pair<String, String>?>? = null,
    effectAmount: Float = 0f,
    boxImages: List<TalsabexBoxImage>,
    onIndexSelected: (Int) -> Unit = {},
) {
    // Bundled drawables are used when the box has no image URL
    val boxLid = boxImages.getLidImageUrl()?.rememberResizedImagePainter() ?: painterResource(R.drawable.cookie_box_lid)
    val boxBase = boxImages.getBaseImageUrl()?.rememberResizedImagePainter() ?: painterResource(R.drawable.cookie_box_base)

    // rotate takes degrees, so the default effectAmount of 0 leaves the box upright.
    Box(
        modifier = modifier
            .size(size)
            .rotate(effectAmount)
    ) {
        Image(
            painter = boxBase,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .size(size),
            contentDescription = null
        )
        // The slot strip scales with the box at 20% of its height and 78% of its width. At the
        // default 305.dp that is 61.dp by 237.9.dp.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 1.dp, top = 10.dp)
                .height(size * 0.2f)
                .width(size * 0.78f)
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp)
                    .fillMaxHeight()
                    .align(Alignment.TopStart),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One slot per cookie in the box
                for (i in 0..3) {
                    // getOrNull gives a null pair when pairs is null or has fewer than four
                    // entries, so those slots render empty. Each slot is 17.5% of the box, which
                    // is 53.375.dp at 305.dp. The loop variable is a new value on each pass, so
                    // each lambda reports its own slot.
                    GetImageIndex(
                        pair = pairs?.getOrNull(i),
                        showUndecided = showUndecided,
                        size = size * 0.175f,
                        onClick = { onIndexSelected(i) }
                    )
                }
            }
        }
        // Children of a Box stack in call order, so drawing the lid last keeps it over the
        // cookies.
        Image(
            painter = boxLid,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            contentDescription = null
        )
    }
}

@Composable
fun CookieFourBoxReadOnly(
    pairs: List<Pair<String, String>?>? = null,
    effectAmount: Float = 0f,
    size: Dp = 110.dp,
    boxImages: List<TalsabexBoxImage>
) {
    // Setting showUndecided means empty slots show a question mark. onIndexSelected keeps its
    // no-op default, so taps do nothing.
    CookieFourBox(
        showUndecided = true,
        size = size,
        pairs = pairs,
        effectAmount = effectAmount,
        boxImages = boxImages
    )
}
