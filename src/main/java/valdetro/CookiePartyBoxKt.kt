/*
 * Draws a party box as three stacked layers in a square of the given size: a base image, a
 * three-by-four grid of slot images, and a lid image on top. The base and lid come from URL
 * lookups on boxImages, falling back to bundled drawables when a lookup returns null. Slot i shows
 * list[i], and each slot gets a click handler that passes its index to onSelect.
 * CookiePartyBoxReadOnly draws the same box with selected forced to true and no selection
 * callback.
 */
package valdetro

import com.talsabex.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.talsabex.util.extensions.getBaseImageUrl
import com.talsabex.util.extensions.getLidImageUrl
import androidx.compose.ui.draw.rotate as tilt
import com.pos.fragment.TalsabexBoxImage

/**
 * Callback that receives the index of a slot, from 0 to 11.
 */
typealias PartySelectInt = (Int) -> Unit

/**
 * padding is not spacing: it is passed to rotate as an angle in degrees, so 15f tilts the whole
 * box, grid and lid included.
 */
@Composable
fun CookiePartyBox(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    size : Dp = 250.dp,
    padding: Float = 0f,
    list: List<Pair<String, String>>? = null,
    boxImages: List<TalsabexBoxImage>,
    onSelect: PartySelectInt = {}
) {
    // Load custom images if available, otherwise use default Android resources
    val lidImage = boxImages.getLidImageUrl()
    val baseImage = boxImages.getBaseImageUrl()

    // A null lid URL selects the bundled closed-lid drawable; otherwise the remote image is loaded
    // through rememberResizedImagePainter.
    val topLid = if (lidImage != null) {
        rememberResizedImagePainter(lidImage)
    } else {
        painterResource(id = R.drawable.partybox_lid_closed)
    }

    val baseBox = if (baseImage != null) {
        rememberResizedImagePainter(baseImage)
    } else {
        painterResource(id = R.drawable.partybox_base_open)
    }

    // Box children draw in declaration order, so the base is painted first, the grid over it, and
    // the lid last over both.
    Box(
        modifier = modifier
            .size(size)
            .tilt(padding),
        contentAlignment = Alignment.Center
    ) {
        Image(
            baseBox,
            contentDescription = null,
            modifier = Modifier.align(
                Alignment.TopCenter
            )
                .width(size)
                .fillMaxSize()
        )

        // Three rows of four slots, drawn between the base and the lid
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 4.dp, top = 10.dp) // keep small margins
                .height(size * 0.48f)
                .width(size * 0.66f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The grid area is 48% of size high and 66% wide, and each slot is 16% of size. At
            // 250.dp that gives a 120.dp by 165.dp area, and four 40.dp slots take 160.dp of the
            // 161.dp left after this row's 2.dp side padding.
            Row(
                modifier = Modifier
                    .padding(start = 2.dp, end = 2.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Indices run continuously across rows (0..3, 4..7, 8..11). getOrNull passes null
                // for missing entries or a null list, and entries past index 11 are never drawn.
                for (idx in 0..3) {
                     // showUndecided follows selected, while showPlaceholder is always false in
                     // this grid.
                     GetImageIndex(
                         pair = (list?.getOrNull(idx)),
                         showPlaceholder = false,
                         showUndecided = selected,
                         size = size * .16F, // responsive
                         onClick = { onSelect(idx) }
                     )
                }
            }
            Row(
                modifier = Modifier
                    .padding(horizontal = 2.dp, vertical = 2.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (idx in 4..7) {
                    GetImageIndex(
                        pair = (list?.getOrNull(idx)),
                        showPlaceholder = false,
                        showUndecided = selected,
                        size = size * .16F, // responsive
                        onClick = { onSelect(idx) }
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(start = 2.dp, end = 2.dp, bottom = 2.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (idx in 8..11) {
                    GetImageIndex(
                        pair = (list?.getOrNull(idx)),
                        showPlaceholder = false,
                        showUndecided = selected,
                        size = size * .16F, // responsive
                        onClick = { onSelect(idx) }
                    )
                }
            }
        }

        // Drawn last so the lid sits on top of both the base and the grid.
        Image(
            topLid,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopCenter).fillMaxSize()
        )
    }
}

/**
 * Uses 110.dp by default, so each slot is 17.6.dp (110 × 0.16). onSelect keeps its no-op default,
 * so slot clicks do nothing here.
 */
@Composable
fun CookiePartyBoxReadOnly(
    list: List<Pair<String, String>>? = null,
    padding: Float = 0f,
    size: Dp = 110.dp,
    boxImages: List<TalsabexBoxImage>
) { CookiePartyBox(
        selected = true,
        size = size,
        padding = padding,
        list = list,
        boxImages = boxImages,
    ) }
