/*
 * Draws the rows of the product picker and ties them to ProductPickerViewModel. The header reads
 * the type's limit, a box size sets the current product and its flavour modifier, and each option
 * row adds or removes picks. The other pieces are plain layout with no state.
 */
package com.talsabex.compose.products

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.OptionItemView
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.talsabex.R
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.util.extensions.cookieFlavorModifier
import com.talsabex.util.extensions.talsabexProduct

// The rows of ProductPickerScreenV2's list, written from its calls: the sticky header, the box
// sizes, one row per option, the list's end and the nutrition link, and the close button's icon.

/** The modifier's name and how many of its picks are made ("2 / 6"). */
@Composable
internal fun LazyItemScope.productPickerHeader(modifier: TalsabexModifier?, selectedOptions: List<SelectedOption>?, viewModel: ProductPickerViewModel) {
    // The header paints the theme background so list rows passing under it do not show through.
    Row(Modifier.fillMaxWidth().background(MaterialTheme.colors.background).padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = modifier?.name.orEmpty(), style = MaterialTheme.typography.h5)
        // The limit comes from the view model's type first, then the modifier's maxSelection, then
        // 0. With 2 picks, no type and maxSelection 6, it reads "2 / 6".
        Text(text = "${selectedOptions?.size ?: 0} / ${viewModel.type.value?.limit ?: modifier?.maxSelection ?: 0}",
            style = MaterialTheme.typography.subtitle1)
    }
}

/** Mini or large cookies, and the box sizes to choose from with their price a cookie; a size picks its flavour modifier. */
@Composable
internal fun LazyItemScope.productPickerContent(displayAvailableProducts: Boolean, inMini: Boolean, modifier: TalsabexModifier?,
    availableProducts: List<TalsabexProductWrapper>?, pricePerCookieMap: Map<String?, Int>?, currency: Currency?, viewModel: ProductPickerViewModel) {
    Column(Modifier.padding(top = 16.dp)) {
        Text(text = stringResource(if (inMini) R.string.order_mini_cookies else R.string.order_large_cookies), style = MaterialTheme.typography.h5)
        // The size row is drawn only when asked for and when there is at least one product.
        if (displayAvailableProducts && !availableProducts.isNullOrEmpty()) {
            Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                availableProducts.forEachIndexed { index, product ->
                    val flavors = product.talsabexProduct?.modifiers.cookieFlavorModifier()?.talsabexModifier
                    // Null keys of the price map become "" for the view, while this product's
                    // price is looked up by its productId in the original map.
                    PriceOptionView(availableProducts, index, pricePerCookieMap?.mapKeys { it.key.orEmpty() }, product.talsabexProduct?.name,
                        pricePerCookieMap?.get(product.talsabexProduct?.productId), currency, flavors?.modifierId == modifier?.modifierId) {
                        // The product is set first, then its flavour modifier; a product without
                        // one passes null.
                        viewModel.currentProduct.value = product
                        viewModel.setModifier(flavors)
                    }
                }
            }
        }
    }
}

/** One option: adding puts one more of it in the picks, removing takes one out. */
@Composable
internal fun LazyItemScope.productOptionItem(index: Int, availableOption: SelectedOption, viewModel: ProductPickerViewModel, context: Context,
    selectedOptions: List<SelectedOption>?, modifier: TalsabexModifier?, isPricePerCookie: Boolean, currency: Currency?) {
    // Quantity counts the picks with this optionId rather than summing their quantity fields,
    // which matches adds that each carry quantity 1, so three adds show 3. The cap is the
    // modifier's maxSelection, and a missing currency falls back to USD.
    OptionItemView(option = availableOption.option, showQuantityControl = true, showQuantityLabel = isPricePerCookie,
        quantity = selectedOptions?.count { it.option.optionId == availableOption.option.optionId } ?: 0, step = 1, minQuantity = 0,
        maxQuantity = modifier?.maxSelection, currency = currency ?: Currency.USD,
        onAdd = { viewModel.addOption(availableOption.copy(quantity = 1)) }, onRemove = { viewModel.removeOption(availableOption) })
}

/**
 * Fixed 24 dp gap at the end of the list.
 */
@Composable
internal fun LazyItemScope.footerItem() {
    Spacer(Modifier.height(24.dp))
}

@Composable
internal fun LazyItemScope.nutritionInfoItem(onNutritionInfoClick: () -> Unit) {
    // The nutrition link only forwards the tap to the caller.
    TextButton(onClick = onNutritionInfoClick) { Text(stringResource(R.string.view_nutritional_facts)) }
}

@Composable
internal fun closeIcon() {
    // Passes a null content description, so accessibility services do not announce the icon
    // itself.
    Icon(Icons.Filled.Close, contentDescription = null)
}
