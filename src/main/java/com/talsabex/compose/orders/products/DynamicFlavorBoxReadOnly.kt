/*
 * Draws a read-only picture of a product's flavor box. When the box is open, the modifier's
 * special type picks the family of view. Cookie types, or no type at all, get a cookie box. Ice
 * cream gets a scoop view. Any other type shows the product image. The slot count then picks the
 * layout, taken from the selected modifier or, failing that, the product's flavor modifier. When
 * the box is closed, no options are passed and only the empty box outline is drawn.
 */
package com.talsabex.compose.orders.products

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.util.extensions.flavorModifier
import com.pos.fragment.TalsabexProduct
import com.pos.type.ProductModifierSpecialType

@Composable
fun DynamicFlavorBoxReadOnly(
    product: TalsabexProduct?,
    flavorModifier: SelectedModifier? = null,
    openBox: Boolean = true
) {
    if (openBox == true) {
        // A null special type also covers a missing flavorModifier, so a product with no selection
        // still renders as a cookie box.
        when (flavorModifier?.modifier?.specialType) {
            ProductModifierSpecialType.COOKIEFLAVOR,
            ProductModifierSpecialType.MINI_COOKIE_FLAVOR,
            null -> {
                // With no selection and a product maxSelection of 6, this gives an empty six box.
                // Counts such as 2, or a null count, fall through to the four-box layout.
                when (flavorModifier?.modifier?.maxSelection ?: product?.modifiers.flavorModifier()?.talsabexModifier?.maxSelection) {
                    1 -> CookieSingleBoxReadOnly(flavorModifier?.selectedOptions)
                    3 -> CookieThreeBoxReadOnly(flavorModifier?.selectedOptions)
                    4 -> CookieFourBoxReadOnly(flavorModifier?.selectedOptions)
                    6 -> CookieSixBoxReadOnly(flavorModifier?.selectedOptions)
                    12 -> CookiePartyBoxReadOnly(flavorModifier?.selectedOptions)
                    else -> CookieFourBoxReadOnly(flavorModifier?.selectedOptions)
                }
            }

            // Only a single-scoop count gets the ice cream view, and every other count reuses the
            // four-box variant.
            ProductModifierSpecialType.ICECREAMFLAVOR -> {
                when (flavorModifier?.modifier?.maxSelection ?: product?.modifiers.flavorModifier()?.talsabexModifier?.maxSelection) {
                    1 -> IceCreamSingle(
                        modifier = Modifier.size(60.dp),
                        flavorModifier?.selectedOptions
                    )

                    else -> CookieFourBoxVariantReadOnly(
                        flavorModifier?.selectedOptions
                    )
                }
            }

            else -> {
                // Other special types show the product photo at the same 60dp size as the single
                // views.
                Image(
                    painter = rememberResizedImagePainter(product?.image),
                    contentDescription = product?.name,
                    modifier = Modifier.size(60.dp)
                )
            }
        }
    } else {
        // A count of 3 reuses the four-box layout. A count of 1, or any unlisted count, draws
        // nothing.
        when (flavorModifier?.modifier?.maxSelection ?: product?.modifiers.flavorModifier()?.talsabexModifier?.maxSelection) {
            1 -> {}

            3 -> {
                CookieFourBoxReadOnly(openBox = false)
            }

            4 -> {
                CookieFourBoxReadOnly(openBox = false)
            }

            6 -> {
                CookieSixBoxReadOnly(openBox = false)
            }

            12 -> {
                CookiePartyBoxReadOnly(openBox = false)
            }
        }
    }
}
