/*
 * Shows a two-column grid of selectable product options for a product picker and turns taps into
 * selections on the shared ProductPickerViewModel. The composable reads the view model's current
 * selections and active modifier as observed state, so any addOption or removeOption call
 * recomposes the grid with new counts and button states. Each tile shows either a mystery-cookie
 * view or a product view, plus optional quantity controls. Sold-out options are dimmed and ignore
 * taps. A nutrition button above the grid, a white filler cell, a spacer and an allergy footer
 * below round out the layout.
 */
package com.talsabex.compose.products.components.product_grid_view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.App
import com.talsabex.compose.nutrition.AllergyNutritionInfoButton
import com.talsabex.compose.orders.AllergyNutritionFooter
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewLightGray
import com.talsabex.models.events.analytics.ModifierEvent
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.pos.type.ProductModifierSpecialType

@Composable
fun ProductGridView(
    productList: List<SelectedOption>?,
    viewModel: ProductPickerViewModel,
    displayQtyControls: Boolean = false,
    isPricePerCookie: Boolean,
    onNutritionInfoClick: () -> Unit = { },
) {
    // Both LiveData values start as null until first emitted, so every use below falls back
    // through the safe-call chains.
    val selectedOptions by viewModel.selectedOptions.observeAsState()
    val selectedModifier by viewModel.talsabexModifierLiveData.observeAsState()
    val grayBackgroundColor = Color.andrewLightGray

    // Two fixed columns; the 200dp bottom padding leaves room to scroll the footer clear of
    // anything drawn over the grid's lower edge.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(bottom = 200.dp),
        modifier = Modifier
            .background(grayBackgroundColor)
            .testTag("PRODUCT_PICKER_GRID")
    ) {
        // A null product list renders an empty grid with no button, filler or footer.
        productList?.let { list ->
            if (selectedModifier?.specialType != ProductModifierSpecialType.HAND_PIE) {
                // The full-width nutrition button is skipped only for the HAND_PIE special type;
                // with no modifier loaded yet, null differs from HAND_PIE, so the button is shown.
                item(
                    span = { GridItemSpan(2) },
                ) {
                    AllergyNutritionInfoButton(
                        modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp),
                        cartItem = null,
                        onClick = onNutritionInfoClick
                    )
                }
            }
            // Every tile, and the filler cell, share one height: 220dp, or 240dp when quantity
            // controls are displayed.
            val cellHeight = 220.dp.plus(20.dp.takeIf { displayQtyControls } ?: 0.dp)
            items(list.size) { index ->
                val selectedOption = list[index]
                // Missing metadata or a null soldOut flag counts as available.
                val isSoldOut = selectedOption.option.metadata?.soldOut == true
                // Sold-out tiles draw their image at 0.25 alpha; available ones at full opacity.
                val productImageAlpha = 1f.takeIf { isSoldOut.not() } ?: 0.25f

                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .height(cellHeight),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The interaction source is remembered per tile and paired with a null
                    // indication, so taps show no ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = isSoldOut.not()
                            ) {
                                // Runs only when the tile is enabled, meaning not sold out; the
                                // analytics event is logged before the option is added.
                                App.analytics.logEvent(
                                    ModifierEvent.AddFlavorsToBag
                                )
                                viewModel.addOption(selectedOption)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Only an explicit true selects the mystery view, and that branch never
                        // shows quantity controls.
                        if (selectedOption.option.isMysteryCookie == true) {
                            ProductMysteryCookieView(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(8.dp)
                                    .size(120.dp),
                                viewModel = viewModel,
                                isSoldOut = isSoldOut,
                                alpha = productImageAlpha,
                                item = selectedOption
                            )
                        } else {
                            ProductItemView(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(8.dp)
                                    .size(120.dp),
                                viewModel = viewModel,
                                isSoldOut = isSoldOut,
                                currency = Cart.currency,
                                alpha = productImageAlpha,
                                item = selectedOption
                            )
                            if (displayQtyControls) {
                                // With no modifier loaded, the maximum is 0, which keeps every add
                                // button disabled.
                                val maxSelection = selectedModifier?.maxSelection ?: 0
                                ProductQtyControl(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(bottom = 16.dp)
                                        .align(Alignment.CenterHorizontally),
                                    quantity = selectedOptions?.filter {
                                        // Quantity counts selections sharing this option's id,
                                        // e.g. two entries of the same option give 2.
                                        it.option.optionId == selectedOption.option.optionId
                                    }
                                        ?.size
                                        ?: 0,
                                    maxQty = maxSelection,
                                    isAddButtonEnabled = isSoldOut.not() && maxSelection > (selectedOptions?.size ?: 0),
                                    isRemoveButtonEnabled = !isSoldOut,
                                    onAddButtonTapped = {
                                        App.analytics.logEvent(
                                            ModifierEvent.AddFlavorsToBag
                                        )
                                        viewModel.addOption(selectedOption)
                                    },
                                    onRemoveButtonTapped = {
                                        viewModel.removeOption(selectedOption)
                                    },
                                )
                            }
                        }
                    }
                }
            }
            // With an odd item count, the last row would otherwise show the gray grid background
            // in its second cell; e.g. 5 items get one white 220dp or 240dp filler to make 6
            // cells.
            if (list.size % 2 != 0) { // fill row if necessary
                item {
                    Box(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxWidth()
                            .height(cellHeight)
                    )
                }
            }

            // The 16dp spacer spans both columns so it always starts a new row after the last tile
            // or filler.
            item(span = { GridItemSpan(2) }) {
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The footer spans both columns on the gray background and is passed the view model's
            // containsMysteryCookie value.
            item(span = { GridItemSpan(2) }) {
                AllergyNutritionFooter(grayBackgroundColor, viewModel.containsMysteryCookie)
            }
        }
    }
}

@Preview
@Composable
fun ProductItemPreview() {
    TalsabexTheme {
    }
}
