/*
 * Picks a flavor-box layout from a modifier's special type and maximum selection count, then hands
 * it the selected options. Hand pie and ice cream layouts take the caller's modifier and options;
 * cookie layouts also take the box color. Ice cream and cookie layouts also take the removal
 * callback.
 */
package com.talsabex.compose.orders.products

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Highlight
import com.talsabex.ui.main.order.cart.SelectedOption
import com.pos.fragment.TalsabexModifier
import com.pos.type.ProductModifierSpecialType

/**
 * The hand pie view receives neither boxColor nor onRemove, so removals there are not reported
 * through this callback.
 */
@Composable
fun DynamicFlavorBox(
    modifier: Modifier = Modifier,
    talsabexModifier: TalsabexModifier?,
    boxColor: Color = Color.Highlight,
    selectedOptions: List<SelectedOption>,
    onRemove: (Int) -> Unit = {},
) {
    // Null when talsabexModifier is null, but that case already falls to the empty branch below.
    val maxSelect = talsabexModifier?.maxSelection
    // A null talsabexModifier or any other special type renders nothing.
    when (talsabexModifier?.specialType) {
        ProductModifierSpecialType.HAND_PIE -> {
            HandPieView(modifier, maxSelection = maxSelect, selectedOptions = selectedOptions)
        }
        ProductModifierSpecialType.ICECREAMFLAVOR -> {
            // Only a maximum of exactly 1 gives the single layout; for example 2, 5 or null all
            // render IceCreamFour.
            if (maxSelect == 1) {
                IceCreamSingle(modifier, selectedOptions, onRemove)
            } else {
                IceCreamFour(modifier, selectedOptions, onRemove)
            }
        }
        ProductModifierSpecialType.COOKIEFLAVOR, ProductModifierSpecialType.MINI_COOKIE_FLAVOR -> {
            // Counts without their own branch, such as 2, 8 or null, fall back to the four-cookie
            // layout.
            when (maxSelect) {
                1 -> CookieSingleBox(modifier, boxColor, productList = selectedOptions, onRemove = onRemove)
                3 -> CookieThreeBox(modifier, boxColor = boxColor, productList = selectedOptions, onRemove = onRemove)
                4 -> CookieFourBox(modifier, boxColor = boxColor, productList = selectedOptions, onRemove = onRemove)
                6 -> CookieSixBox(modifier, boxColor = boxColor, productList = selectedOptions, onRemove = onRemove)
                12 -> CookiePartyBox(modifier, boxColor = boxColor, productList = selectedOptions, onRemove = onRemove)
                else -> CookieFourBox(modifier, boxColor = boxColor, productList = selectedOptions, onRemove = onRemove)
            }
        }
        else -> {}
    }

}

@Preview
@Composable
fun DynamicFlavorBoxPreview() = TalsabexTheme {

}
