/*
 * Picks which editable cookie box layout to show from the number of flavors, passing the items,
 * images and selection callback through unchanged. Nothing is drawn unless type is one of the two
 * cookie flavor types, so a null type also draws nothing.
 */
package valdetro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pos.type.ProductModifierSpecialType
import com.pos.fragment.TalsabexBoxImage as Option

@Composable
fun DynamicFlavorBox(
    modifier: Modifier = Modifier,
    items: List<Pair<String, String>>,
    flavorCount: Int?,
    type: ProductModifierSpecialType? = null,
    boxImages: List<Option>,
    onIndexSelected: (Int) -> Unit = {}
) {
    if (type == ProductModifierSpecialType.COOKIEFLAVOR || type == ProductModifierSpecialType.MINI_COOKIE_FLAVOR) {
        // Counts 1, 3, 4, 6 and 12 each map to their own layout. A null or any other count falls
        // back to the four-slot box, so for example a flavorCount of 2 shows four slots.
        when (flavorCount) {
            1 -> CookieSingleBox(
                modifier = modifier,
                pairs = items,
                boxImages = boxImages,
                onSelect = onIndexSelected
            )

            3 -> CookieThreeBox(
                modifier = modifier,
                labels = items,
                boxImages = boxImages,
                onIndexSelected = onIndexSelected
            )

            4 -> CookieFourBox(
                modifier = modifier,
                pairs = items,
                boxImages = boxImages,
                onIndexSelected = onIndexSelected
            )

            6 -> CookieSixBox(
                modifier = modifier,
                pairs = items,
                boxImages = boxImages,
                onSelect = onIndexSelected
            )

            12 -> CookiePartyBox(
                modifier = modifier,
                list = items,
                boxImages = boxImages,
                onSelect =onIndexSelected
            )

            else -> CookieFourBox(
                modifier = modifier,
                pairs = items,
                boxImages = boxImages,
                onIndexSelected = onIndexSelected
            )
        }
    }
}
