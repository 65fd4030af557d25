/*
 * Shows a catering bundle as a full-screen scrolling list with an add-to-bag bar pinned to the
 * bottom. The product's first cookie modifier drives the whole screen: its MINI subtype picks the
 * size label and diameter text, and its options become the list rows. A remembered state map of
 * option to quantity is seeded from options with a non-zero default quantity and is handed to
 * every option row. Prefilled bundles submit each cookie modifier with its options' prefill
 * quantities. Other bundles submit that single modifier with the quantities held in the map.
 */
package com.talsabex.compose.catering

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.ComposePreviewData
import com.talsabex.ui.main.catering.CateringBundleProductItem
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.extensions.getTalsabexModifiers
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.getPriceWithDiscounts
import com.talsabex.util.extensions.isCookieModifier
import com.talsabex.util.extensions.isNullOrZero
import com.pos.type.ProductModifierSpecialSubtype

@Composable
fun CateringProductScreen(
    bundleData: CateringBundleProductItem,
    onAddToBag: (List<SelectedModifier>, Int) -> Unit,
    onDismiss: () -> Unit,
    showProductProfile: (String) -> Unit
) {

    val context = LocalContext.current
    val productData = bundleData.product.getTalsabexProduct()
    // Only the first matching modifier is used. If there is none, modifier is null and the screen
    // shows no option rows.
    val modifier = productData?.getTalsabexModifiers()
        ?.filter { it.isCookieModifier() }
        ?.firstOrNull()

    // A null modifier or null subtype list makes the `== false` test fail, so it falls to mini.
    // Only an existing subtype list without MINI gives large.
    val size = if (modifier?.specialSubtypes?.any { it == ProductModifierSpecialSubtype.MINI } == false) {
        context.getString(R.string.large)
    } else {
        context.getString(R.string.mini)
    }

    // Only a non-null subtype list containing MINI gives 2.6". Every null case gives 4.25".
    val quantity = if (modifier?.specialSubtypes?.any { it == ProductModifierSpecialSubtype.MINI } == true) {
        "2.6\""
    } else {
        "4.25\""
    }

    // Fixed at false and passed both to the advanced-order section and to each option row.
    val showAdvancedOrderState = false

    val maxSelection = modifier?.maxSelection

    // remember has no keys, so the map is built once while this call stays in composition, and a
    // new bundleData does not reseed it. Example: options with default quantities 0, null and 12
    // yield one entry, mapped to 12.
    val createYourOwnOptions = remember {
        modifier?.options
            ?.filter { !it.talsabexOption.defaultQuantity.isNullOrZero() }
            ?.map {
                // The `?: 0` only satisfies the nullable type, because the filter has already
                // dropped null defaults.
                it.talsabexOption to (it.talsabexOption.defaultQuantity ?: 0)
            }?.toMutableStateMap() ?: mutableStateMapOf()
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        LazyColumn(
            contentPadding = PaddingValues(bottom = 200.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            item {
                CateringProductHeader(bundleData, onDismiss)
            }

            item {
                CateringProductSummary(bundleData, maxSelection, size, quantity)
            }

            item {
                CateringProductAdvancedOrder(showAdvancedOrderState)
            }

            val options = modifier?.options ?: emptyList()

            // Each row gets the same state map, so a row can read quantities from the totals the
            // bar shows, and the bar reads the rows' quantities through it.
            items(options) { option ->
                CateringProductOption(
                    option,
                    bundleData,
                    modifier,
                    showProductProfile,
                    showAdvancedOrderState,
                    createYourOwnOptions
                )
            }

            item {
                CateringProductSpacer()
            }
        }

        // Prefilled bundles price from the product itself. All others price from the quantities
        // chosen in the map.
        if (bundleData.isPrefill) {
            val totalPrice = bundleData.product.getPriceWithDiscounts()
            // The Int the bar passes to this callback is forwarded unchanged as the count argument
            // of onAddToBag.
            AddToBagCateringBundleItem(
                modifier = Modifier.align(Alignment.BottomCenter),
                quantity = maxSelection ?: 1,
                size = size,
                totalPrice = totalPrice,
                currency = bundleData.currency,
                onAddToBag = {
                    val selectedCookies = bundleData.product.getTalsabexProduct()
                        ?.getTalsabexModifiers()
                        ?.filter { it.isCookieModifier() }
                        ?.map {
                            // Every option of the modifier is selected, with its prefill quantity
                            // or 1 when that is null.
                            SelectedModifier(
                                modifier = it,
                                options = it.options.map { option ->
                                    SelectedOption(
                                        option = option.talsabexOption,
                                        quantity = option.talsabexOption.prefillQuantity ?: 1
                                    )
                                }
                            )
                        }?.toMutableList()

                    onAddToBag(selectedCookies ?: mutableListOf(), it)
                }
            )
        } else {
            // Sums price times mapped quantity over options present in the map. Example: 150 × 12
            // plus 200 × 6 gives 3000. A null price counts as 0.
            val createOwnTotalPrice = modifier?.options?.filter {
                createYourOwnOptions.keys.contains(it.talsabexOption)
            }?.fold(0) { acc, modifierOption ->
                acc + ((modifierOption.talsabexOption.price ?: 0) * (createYourOwnOptions[modifierOption.talsabexOption] ?: 1))
            }
            // Reading the state map here makes the bar recompose whenever a row changes a
            // quantity.
            val createOwnTotalCookies = createYourOwnOptions.values.sum()
            AddToBagCreateOwnBundleItem(
                modifier = Modifier.align(Alignment.BottomCenter),
                size = size,
                minSelection = modifier?.minSelection ?: 50,
                totalCookies = createOwnTotalCookies,
                totalPrice = createOwnTotalPrice ?: 0,
                currency = bundleData.currency,
                onAddToBag = {
                    modifier?.let {
                        // When modifier is null nothing is sent. Otherwise a single modifier goes
                        // out, always with count 1.
                        onAddToBag(
                            mutableListOf(
                                SelectedModifier(
                                    modifier = it,
                                    options = createYourOwnOptions.map { option ->
                                        SelectedOption(
                                            option = option.key,
                                            quantity = option.value
                                        )
                                    }
                                )
                            ),
                            1
                        )
                    }
                }
            )
        }
    }
}

@Preview
@Composable
fun CateringProductScreenPreview() {
    // Renders the screen with preview data and callbacks that do nothing.
    CateringProductScreen(ComposePreviewData.cateringBundleProductItem, { _, _ -> }, {}, {})
}
