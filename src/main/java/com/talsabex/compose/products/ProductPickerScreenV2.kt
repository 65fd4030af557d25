/*
 * Renders a product picker in which the user chooses options for a product modifier and then adds
 * the selection to the bag. ProductPickerScreenV2 reads all of its state from
 * ProductPickerViewModel LiveData and derives the per-cookie pricing flag, the matching product,
 * the total cost and the continue label from it. It then lays out a scrolling list with a header,
 * product content, option rows, a footer and nutrition info, and overlays a close button and a
 * sliding add-to-bag panel on top. AddToBagAnimatedView decides when that panel shows and when its
 * button is enabled, and hands the modifier and chosen options back through the selected callback.
 * PriceOptionView draws one selectable price tile with an optional savings badge.
 */
package com.talsabex.compose.products

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.livedata.observeAsState

import com.talsabex.R
import com.talsabex.compose.catering.AddToBagButton
import app.sourcelabel.forceFullWidth
import com.talsabex.compose.theme.Gray70 as gray70
import com.talsabex.compose.theme.GrayE6 as grayE6
import com.talsabex.compose.theme.Highlight as highlight
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.util.extensions.cookieFlavorModifier
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.discountMultiplier
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.optionTotalPrice
import com.talsabex.extensions.priceWithDiscounts
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.savePercentage
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.pos.type.ProductModifierSpecialSubtype

/**
 * The opt-in is required because the list uses stickyHeader, which is an experimental foundation
 * API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductPickerScreenV2(
    viewModel: ProductPickerViewModel,
    displayAvailableProducts: Boolean,
    asBottomSheet: Boolean,
    isFragmentContainer: Boolean,
    continueText: String,
    selected: (talsabexModifier: TalsabexModifier, options: List<SelectedOption>) -> Unit,
    dismiss: () -> Unit = {},
    onNutritionInfoClick: () -> Unit = {},
) {
    val context = LocalContext.current

    // Each observeAsState value is null until its LiveData emits, and the screen recomposes on
    // every later emission, so every use below has to handle null.
    val currency by viewModel.currency.observeAsState()
    val availableProducts by viewModel.availableProducts.observeAsState()
    val selectedOptions by viewModel.selectedOptions.observeAsState()
    val talsabexModifierLiveData by viewModel.talsabexModifierLiveData.observeAsState()
    val availableOptions by viewModel.availableOptions.observeAsState()
    val pricePerCookieMap by viewModel.pricePerCookieMap.observeAsState()

    // This is true only when the current modifier lists MINI among its special subtypes; a null
    // modifier or a null subtype list gives false.
    val talsabexMiniSelected = rememberUpdatedState(talsabexModifierLiveData?.specialSubtypes?.any { it == ProductModifierSpecialSubtype.MINI } == true)
    // Options are priced per cookie when any available option carries a non-zero price
    val isPricePerCookie = remember(availableOptions) {
        // remember is keyed on availableOptions, so this is re-evaluated whenever the list changes;
        // a null list yields false.
        availableOptions?.any {
            it.option.price?.let { price -> price != 0 } == true
        } == true
    }
    // This picks the first available product whose cookie-flavor modifier has the same modifierId
    // as the modifier currently observed from the view model.
    val selectedTalsabexProduct = rememberUpdatedState(availableProducts?.firstOrNull {
        it.talsabexProduct?.modifiers.cookieFlavorModifier()?.talsabexModifier?.modifierId ==
                talsabexModifierLiveData?.modifierId
    })
    val discountMultiplier = selectedTalsabexProduct.value.discountMultiplier
    val totalCost by rememberUpdatedState(
        if (isPricePerCookie) {
            // A null selection list counts as 0.0. Otherwise the options are summed with the
            // product's discount multiplier applied.
            val optionsTotal = selectedOptions?.optionTotalPrice(discountMultiplier) ?: 0.0
            // Math.rint rounds half to even before truncating to Int, so a total of 12.5 becomes
            // 12 and 13.5 becomes 14. If no product matches, the total is 0.
            Math.rint(selectedTalsabexProduct.value?.let { it.priceWithDiscounts + optionsTotal } ?: 0.0).toInt()
        } else selectedTalsabexProduct.value?.priceWithDiscounts
    )
    // The bottom-sheet case takes priority: 60dp as a bottom sheet, 45dp in a fragment container
    // only, and 0dp otherwise.
    val bottomPadding = if (isFragmentContainer || asBottomSheet) {
        if (asBottomSheet) 60.dp else 45.dp
    } else {
        0.dp
    }
    
    // Compute the text to display
    var continueButtonText = continueText
    // The default text is kept only when the selection count equals maxSelection. For example,
    // with maxSelection 6 and 2 options chosen, numberMore is 6 - 2 = 4. A null max gives 0.
    if (talsabexModifierLiveData?.maxSelection != selectedOptions?.size) {
        val numberMore = talsabexModifierLiveData?.maxSelection?.minus(selectedOptions?.size ?: 0) ?: 0
        continueButtonText = stringResource(R.string.add_number_more, numberMore)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = bottomPadding)
    ) {

        // The 200dp bottom content padding lets the last rows scroll above the add-to-bag panel,
        // which is drawn over the list at the bottom of the Box.
        LazyColumn(
            contentPadding = PaddingValues(bottom = 200.dp),
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp)
                .nestedScroll(rememberNestedScrollInteropConnection())
                .testTag("PRODUCT_PICKER_SCREEN")
        ) {

            stickyHeader {
                productPickerHeader(talsabexModifierLiveData, selectedOptions, viewModel)
            }

            item {
                productPickerContent(displayAvailableProducts, talsabexMiniSelected.value, talsabexModifierLiveData, availableProducts, pricePerCookieMap, currency, viewModel)
            }

            // A null options list is replaced with an empty list, so no option rows are emitted.
            itemsIndexed(availableOptions ?: listOf()) { index, availableOption ->
                productOptionItem(index, availableOption, viewModel, context, selectedOptions, talsabexModifierLiveData, isPricePerCookie, currency)
            }

            item {
                footerItem()
            }

            item {
                nutritionInfoItem(onNutritionInfoClick)
            }
        }

        // Close button at top right
        IconButton(
            onClick = dismiss,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            closeIcon()
        }

        // Bottom add to bag button with animation
        AddToBagAnimatedView(
            modifier = Modifier.align(Alignment.BottomCenter),
            selectedModifier = talsabexModifierLiveData,
            selectedOptions = selectedOptions,
            isPricePerCookie = isPricePerCookie,
            text = continueButtonText.uppercase(),
            currency = currency,
            totalCost = totalCost,
            selected = selected
        )
    }
}

@Composable
private fun AddToBagAnimatedView(
    modifier: Modifier = Modifier,
    selectedModifier: TalsabexModifier?,
    selectedOptions: List<SelectedOption>?,
    isPricePerCookie: Boolean,
    text: String,
    currency: Currency?,
    totalCost: Int?,
    selected: (talsabexModifier: TalsabexModifier, options: List<SelectedOption>) -> Unit
) {
    // In per-cookie mode the panel appears as soon as one option is chosen. Otherwise it appears
    // only when the selection count equals maxSelection.
    AnimatedVisibility(
        visible = if (isPricePerCookie) {
            !selectedOptions?.size.isNullOrZero()
        } else {
            selectedModifier?.maxSelection == selectedOptions?.size
        },
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(
                modifier = Modifier
                    .forceFullWidth()
                    .padding(bottom = 24.dp)
            )
            
            // In per-cookie mode the panel can be visible while the button is still disabled,
            // because enabling it always requires the count to equal maxSelection.
            AddToBagButton(
                currency = currency ?: Currency.USD,  // Default to USD if null
                totalCost = totalCost ?: 0,
                disabled = selectedModifier?.maxSelection != selectedOptions?.size,
                text = text,
                addToBag = {
                    if (selectedModifier != null && selectedOptions != null) {
                        // The callback runs only when both the modifier and the options list are
                        // non-null, so callers never receive nulls.
                        selected(selectedModifier, selectedOptions)
                    }
                }
            )
        }
    }
}

/**
 * The caller supplies both selected and onSelect, so the tile itself holds no selection state.
 */
@Composable
fun PriceOptionView(
    availableProducts: List<TalsabexProductWrapper>?,
    index: Int,
    pricePerCookieMap: Map<String, Int>?,
    name: String?,
    price: Int?,
    currency: Currency?,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    // The same shape is used for clip and border, and clip comes before background, so the
    // highlight fill follows the rounded outline. Clickable comes after background and before
    // padding, so the whole tile including its padding responds to taps.
    val shape = MaterialTheme.shapes.small
    val context = LocalContext.current

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Save badge
        val savePercentage = pricePerCookieMap?.mapKeys { it.key as String? }.savePercentage(availableProducts, index)
        // toInt truncates the percentage, so 12.7 is shown as "Save 12%".
        Text(
            "Save ${savePercentage?.toInt()}%",
            style = MaterialTheme.typography.caption.copy(
                fontSize = 13.sp,
                color = Color.gray70,
                fontWeight = FontWeight.W500
            ),
            modifier = Modifier
                .alpha(if (index != 0 && savePercentage != null && savePercentage >= 0) 1f else 0f)
                .padding(bottom = 4.dp),
        )

        // Option box
        Column(
            modifier = Modifier
                .clip(shape)
                .border(
                    width = 1.dp,
                    color = Color.grayE6,
                    shape = shape
                )
                .background(
                    if (selected) Color.highlight
                    else Color.Transparent
                )
                .clickable(onClick = onSelect)
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name ?: "",
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600
                )
            )
            // The price is turned into a money value for the given currency and then formatted
            // with the Android context.
            val formattedPrice = price?.money(currency)?.formattedAmount(context)
            Text(
                text = formattedPrice + " ea",
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W500
                )
            )
        }
    }
}
