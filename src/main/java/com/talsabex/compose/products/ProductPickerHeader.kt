/*
 * Builds the header of the product picker list: a title for mini or large cookies, a line with the
 * cookie diameter for the selected modifier, an optional horizontal row of available products and
 * a full-width divider. Every input except the display flag and the view model is a Compose State,
 * so reading its value inside invoke makes the header recompose when that state changes. The row
 * content is delegated to ProductPickerRowContent, which receives the same State holders and the
 * view model rather than their current values.
 */
package com.talsabex.compose.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.extensions.forceFullWidth
import com.talsabex.compose.theme.gray70
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.util.extensions.cookieDiameter
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency

internal class ProductPickerHeader(
    private val displayAvailableProducts: Boolean,
    private val inMini: State<Boolean>,
    private val selectedModifier: State<TalsabexModifier>,
    private val availableProducts: State<List<TalsabexProductWrapper>?>,
    private val pricePerCookieMap: State<Map<String, Int>>,
    private val currency: State<Currency>,
    private val viewModel: ProductPickerViewModel
) {
    /**
     * Invoked as lazy-list item content; the outer Column stacks the title block, the optional row
     * and the divider vertically.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column {
            Column(modifier = Modifier.padding(top = 16.dp)) {
                Text(
                    text = stringResource(
                        id = if (inMini.value) {
                            R.string.order_mini_cookies
                        } else {
                            R.string.order_large_cookies
                        }
                    ),
                    style = MaterialTheme.typography.h5
                )
                Text(
                    text = stringResource(
                        id = R.string.order_cookie_in_diameter,
                        cookieDiameter(selectedModifier.value)
                    ),
                    style = MaterialTheme.typography.body2.copy(
                        color = Color.gray70,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W500
                    )
                )
            }
            // The value is read once into a local so the null-or-empty check and the size check
            // use the same value, and the compiler can smart-cast it to non-null.
            val available = availableProducts.value
            if (!available.isNullOrEmpty() && displayAvailableProducts) {
                LazyRow(
                    modifier = Modifier
                        .forceFullWidth()
                        .padding(top = 8.dp, bottom = 8.dp),
                    contentPadding = PaddingValues(horizontal = if (available.size > 1) 16.dp else 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    content = ProductPickerRowContent(
                        availableProducts,
                        pricePerCookieMap,
                        currency,
                        selectedModifier,
                        viewModel
                    )
                )
            }
            Divider(
                Modifier
                    .forceFullWidth()
                    .padding(top = 8.dp)
            )
        }
    }
}
