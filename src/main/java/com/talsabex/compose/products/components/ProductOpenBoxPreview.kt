/*
 * Shows a slide-up preview of the options picked for a product box, with a button that hands the
 * chosen modifier and options back to the caller. It reads the current modifier from the view
 * model's LiveData, adds the option prices to the base price, and works out how many more picks
 * the modifier's maximum allows. A side effect moves a vertical offset so the panel slides in or
 * out as the selection changes. Removing a flavor goes to the view model. The button logs an
 * analytics event and passes the view model's selected options to `selected`.
 */
package com.talsabex.compose.products.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.catering.AddToBagButton
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.orders.products.DynamicFlavorBox
import com.talsabex.compose.theme.andrewVeryLightGray
import com.talsabex.models.events.analytics.ModifierEvent
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.pos.fragment.TalsabexModifier

import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * `selected` is called only when the observed modifier is non-null. It receives a `toList` copy of
 * the view model's `selectedOptions`, not the `selectedOptions` parameter.
 */
@Composable
fun ProductOpenBoxPreview(
    modifier: Modifier = Modifier,
    selectedOptions: List<SelectedOption>?,
    viewModel: ProductPickerViewModel,
    isPricePerCookie: Boolean,
    asBottomSheet: Boolean,
    continueText: String,
    basePrice: Int,
    selected: (TalsabexModifier, List<SelectedOption>) -> Unit,
) {
    // The offset is in pixels and starts at 200, so the panel begins pushed down. `remember` keeps
    // the same `Animatable` across recompositions, so each `animateTo` starts from the current
    // position.
    val offsetY = remember { Animatable(200f) }
    val coroutineScope = rememberCoroutineScope()
    val selectedModifier: TalsabexModifier? by viewModel.talsabexModifierLiveData.observeAsState()
    // This is null when `selectedOptions` is null, and options without a price count as 0. For
    // example, a base of 500 with options priced 100, null and 150 gives 750.
    val price = selectedOptions?.sumOf { it.option.price ?: 0 }?.plus(basePrice)
    var afterPickerContinueText = continueText
    // The label changes whenever the count differs from `maxSelection`, including when either side
    // is null. For example, a maximum of 6 with 4 picked gives "add 2 more". With no modifier,
    // `diffToMax` falls back to 0.
    if (selectedModifier?.maxSelection != selectedOptions?.count()) {
        val diffToMax = selectedModifier?.maxSelection?.minus((selectedOptions?.count() ?: 0)) ?: 0
        afterPickerContinueText = stringResource(R.string.add_number_more, diffToMax)
    }

    // Slide the preview into view once the selection can be added, otherwise push it down out of sight.
    SideEffect {
        // `SideEffect` runs after every successful recomposition, so a new animation is launched
        // each time. A new `animateTo` on the same `Animatable` cancels one already running.
        coroutineScope.launch {
            if (!selectedOptions.isNullOrEmpty() && isPricePerCookie) {
                offsetY.animateTo(0f)
            } else {
                // Without per-cookie pricing, the panel shows only when the count equals the
                // type's limit. The limit is taken as 0 when the type is unset.
                if (selectedOptions?.count() == (viewModel.type.value?.limit ?: 0) && (!isPricePerCookie)) {
                    offsetY.animateTo(0f)
                } else {
                    offsetY.animateTo(200f)
                }
            }
        }
    }

    // The lambda form of `offset` moves the column when it is placed, so an animation frame does
    // not recompose this content.
    Column(modifier = modifier
        .fillMaxWidth()
        .animateContentSize()
        .offset { IntOffset(0, offsetY.value.roundToInt()) }) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // This is a white 80dp strip with a thin light-gray divider drawn at its top edge.
            Box(
                modifier = Modifier
                    .background(color = Color.White)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(80.dp)) {
                Divider(modifier = Modifier
                    .background(Color.andrewVeryLightGray)
                    .height(0.5.dp))
            }
        }
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            DynamicFlavorBox(talsabexModifier = selectedModifier, selectedCookies = selectedOptions) { removedOption ->
                viewModel.removeOption(removedOption)
            }
            Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // Falls back to the default remove-cookie text when the type or its `pickerText`
                // is null.
                val boxRemoveText = stringResource(id = viewModel.type.value?.pickerText ?: R.string.order_product_picker_remove_cookie_text)
                Icon(painter = painterResource(id = R.drawable.ic_spatula_icon), contentDescription = boxRemoveText, modifier = Modifier.padding(8.dp))
                Text(text = boxRemoveText, style = MaterialTheme.typography.caption)
            }
        }
        if (isPricePerCookie) {
            // `active` is true whenever the count differs from the type's limit, including when
            // `selectedOptions` is null. The shown price falls back to 0.
            AddToBagButton(
                modifier = Modifier
                    .background(color = Color.White)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = if (asBottomSheet) 40.dp else 16.dp)
                    .testTag("ADD_TO_BAG_BUTTON"),
                quantity = 1,
                currency = viewModel.currency.value ?: Cart.currency!!,
                price = price ?: 0,
                active = (selectedOptions == null || selectedOptions.count() != (viewModel.type.value?.limit ?: 0)),
                text = afterPickerContinueText.uppercase(),
            ) {
                // The event is logged even when the modifier is null and `selected` is not called.
                App.analytics.logEvent(ModifierEvent.AddFlavorsToBag)
                selectedModifier?.let {
                    selected(it, viewModel.selectedOptions.value?.toList() ?: listOf())
                }
            }
        } else {
            // This branch always shows the unchanged `continueText` and ignores the "add N more"
            // label.
            PrimaryButton(
                text = continueText.uppercase(),
                modifier = Modifier
                    .background(color = Color.White)
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = if (asBottomSheet) 40.dp else 16.dp)
                    .testTag("ADD_TO_BAG_BUTTON")
            ) {
                App.analytics.logEvent(ModifierEvent.AddFlavorsToBag)
                selectedModifier?.let {
                    selected(it, viewModel.selectedOptions.value?.toList() ?: listOf())
                }
            }
        }
    }
}
