/*
 * Shows a non-interactive picture of a product's box. Special types outside the cookie flavors get
 * a single image, and the rest get the read-only cookie layout that matches the flavor count.
 * Every cookie layout is passed the same -18f value and a size that falls back to a per-layout
 * default when width is null.
 */
package valdetro

import com.talsabex.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.pos.type.ProductModifierSpecialType
import com.pos.fragment.TalsabexBoxImage as Option

@Composable
fun DynamicFlavorBoxReadOnly(
    labels: List<Pair<String,String>>?,
    flavorCount: Int?,
    type: ProductModifierSpecialType? = null,
    width: Dp? = null,
    boxImages: List<Option>
) {
    // Unlike DynamicFlavorBox, a null type is not excluded here: it fails this check and so takes
    // the cookie branch.
    if (type != null && type != ProductModifierSpecialType.COOKIEFLAVOR && type != ProductModifierSpecialType.MINI_COOKIE_FLAVOR) {
        //for non-cookie specialTypes
        val imageUrl = labels?.firstOrNull()?.first  // image URL, or null when there are no labels

        Image(
            painter = rememberResizedImagePainter(imageUrl),
            contentDescription = stringResource(R.string.box),
            modifier = Modifier.size(60.dp)
        )
    } else {
        // For cookie flavor
        when (flavorCount) {
            // Default sizes differ by layout: 120.dp for one flavor, 110.dp for three, four, six
            // and the mini party box, and 93.dp for the twelve-count six-box variant.
            1 -> CookieSingleBoxReadOnly(
                pairs = labels, offset = -18f,
                height = width ?: 120.dp,
                boxImages = boxImages
            )

            3 -> CookieThreeBoxReadOnly(
                labels = labels, effect = -18f,
                width = width ?: 110.dp,
                boxImages = boxImages
            )

            4 -> CookieFourBoxReadOnly(
                pairs = labels, effectAmount = -18f,
                size = width ?: 110.dp,
                boxImages = boxImages
            )

            6 -> CookieSixBoxReadOnly(
                pairs = labels, offset = -18f,
                height = width ?: 110.dp,
                boxImages = boxImages
            )

            12 -> {
                // A count of 12 uses the party layout only for mini cookies. The regular cookie
                // flavor type or a null type draws the double six-box variant instead.
                if (type == ProductModifierSpecialType.MINI_COOKIE_FLAVOR) {
                    CookiePartyBoxReadOnly(
                        list = labels,
                        padding = -18f,
                        size = width ?: 110.dp,
                        boxImages = boxImages
                    )
                } else {
                    CookieSixBoxReadOnlyForDouble(
                        pairs = labels,
                        offset = -18f,
                        height = width ?: 93.dp,
                        boxImages = boxImages
                    )
                }
            }

            else -> CookieFourBoxReadOnly(
                pairs = labels, effectAmount = -18f,
                size = width ?: 110.dp,
                boxImages = boxImages
            )
        }
    }
}
