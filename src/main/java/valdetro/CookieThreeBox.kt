/*
 * Draws a three-slot cookie box as a fixed-size square with a base image, a row of three tappable
 * slots and a lid image stacked on top, all rotated together by the effect angle in degrees. Each
 * layer's image comes from the URL found in boxImages when there is one, and from a bundled
 * drawable otherwise. CookieThreeBoxReadOnly reuses the same layout with the slots marked selected
 * and no selection callback, so taps on it do nothing.
 */
package valdetro

import com.talsabex.R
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.talsabex.util.extensions.getBaseImageUrl
import com.talsabex.util.extensions.getLidImageUrl
import androidx.compose.ui.draw.rotate as effectModifier
import com.pos.fragment.TalsabexBoxImage as Option

/**
 * Slot sizes scale from width: at the default 250.dp the cookie area is 200.dp tall by 185.dp wide
 * and each slot is 57.5.dp. Labels are matched to slots by position, and onIndexSelected receives
 * 0, 1 or 2.
 */
@Composable
fun CookieThreeBox(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    width: Dp = 250.dp,
    labels: List<Pair<String, String>>? = null,
    effect: Float = 0f,
    boxImages: List<Option>,
    onIndexSelected: (Int) -> Unit = {}
) {


    // Remote images when available, bundled images otherwise
    val lidImageUrl = boxImages.getLidImageUrl()
    val baseImageUrl = boxImages.getBaseImageUrl()

    // Lid and base are resolved separately, so one layer can load from a URL while the other falls
    // back to its drawable.
    val lidPainter = if (lidImageUrl != null) {
        rememberResizedImagePainter(url = lidImageUrl)
    } else {
        painterResource(id = R.drawable.cookie_three_box_lid)
    }

    val basePainter = if (baseImageUrl != null) {
        rememberResizedImagePainter(url = baseImageUrl)
    } else {
        painterResource(id = R.drawable.cookie_three_box_base)
    }

    // requiredSize forces a width-by-width square even when the parent's constraints are smaller
    // or larger, and the rotation applies to every layer inside. Children are drawn in declaration
    // order, so the base is painted first and the lid covers the slots.
    Box(
        modifier = modifier
            .requiredSize(width)
            .effectModifier(effect)
    ) {
        // Box Base
        Image(
            painter = basePainter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(width)
                .fillMaxSize()
        )

        // Cookie Area
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 10.dp)
                .height(width * 0.8f)
                .width(width * 0.74f)
        ) {
            // Interactive Option Items
            Row(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Three slots are always drawn. getOrNull yields null for a missing label, so a
                // shorter or null labels list leaves the later slots without a label instead of
                // throwing.
                repeat(3) { index ->
                    GetImageIndex(
                        pair = labels?.getOrNull(index),
                        showPlaceholder = false,
                        showUndecided = selected,
                        size = width * 0.23f,
                        onClick = {
                            onIndexSelected(index)
                        }
                    )
                }
            }
        }

        // Box Lid
        Image(
            painter = lidPainter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
        )
    }
}


/**
 * With the default 110.dp width, each slot is 25.3.dp.
 */
@Composable
fun CookieThreeBoxReadOnly(
    labels: List<Pair<String, String>>? = null,
    effect: Float = 0f,
    width: Dp = 110.dp,
    boxImages: List<Option>
) {
    CookieThreeBox(
        selected = true,
        width = width,
        labels = labels,
        effect = effect,
        boxImages = boxImages
    )
}
