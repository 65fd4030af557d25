package app.compose.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.pos.fragment.TalsabexBoxImage
import com.pos.type.ProductModifierSpecialType
import com.talsabex.util.extensions.getBaseImageUrl

/**
 * An open box seen from above, read only: the box's base image with the chosen flavors' images
 * ([labels]: name to image URL) laid over it in rows of up to three ([flavorCount] slots). A
 * product that is no cookie box shows only its first label's image.
 */
@Composable
fun DynamicFlavorBoxReadOnly(
    labels: List<Pair<String, String>>?,
    flavorCount: Int?,
    type: ProductModifierSpecialType?,
    width: Dp,
    boxImages: List<TalsabexBoxImage>,
) {
    val isCookieBox = type == null || type == ProductModifierSpecialType.COOKIEFLAVOR ||
        type == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
    if (!isCookieBox) {
        labels?.firstOrNull()?.second?.let {
            Image(
                painter = rememberResizedImagePainter(it),
                contentDescription = labels.first().first,
                modifier = Modifier.size(60.dp)
            )
        }
        return
    }
    val slots = (flavorCount ?: labels?.size ?: 0).coerceAtLeast(1)
    val perRow = minOf(slots, 3)
    val cookieSize = width / (perRow + 1)
    Box(modifier = Modifier.width(width), contentAlignment = Alignment.Center) {
        boxImages.getBaseImageUrl()?.let {
            Image(
                painter = rememberResizedImagePainter(it),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.width(width)
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(8.dp)
        ) {
            labels.orEmpty().take(slots).chunked(perRow).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    row.forEach { (name, image) ->
                        Image(
                            painter = rememberResizedImagePainter(image),
                            contentDescription = name,
                            modifier = Modifier.size(cookieSize)
                        )
                    }
                }
            }
        }
    }
}
