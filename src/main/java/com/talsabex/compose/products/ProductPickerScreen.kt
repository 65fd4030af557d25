/*
 * Renders the product picker from the view model's LiveData: available options, selected options,
 * a loading flag and the current modifier. Below a header and a fading loading indicator, it draws
 * the option grid with a preview overlaid at its bottom. Products whose modifier special type is
 * HAND_PIE get the hand pie preview, and all others get the open box preview with a discounted
 * total. Once the modifier arrives and a wrapper was passed, a viewed-content analytics event is
 * logged, with its content built by getCartContent. The cookie video player is released when the
 * screen is disposed.
 */
package com.talsabex.compose.products

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.products.components.ProductHandPiePreview
import com.talsabex.compose.products.components.ProductOpenBoxPreview
import com.talsabex.compose.products.components.product_grid_view.ProductGridView
import com.talsabex.managers.CartContent
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.util.extensions.talsabexOptions
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.modifierSpecialType
import com.talsabex.util.extensions.priceDecimal
import com.talsabex.util.extensions.priceWithDiscounts
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.ProductModifierSpecialType

@Composable
fun ProductPickerScreen(
    viewModel: ProductPickerViewModel,
    wrapper: TalsabexProductWrapper? = null,
    asBottomSheet: Boolean,
    isFragmentContainer: Boolean,
    continueText: String,
    selected: (TalsabexModifier, List<SelectedOption>) -> Unit,
    onNutritionInfoClick: () -> Unit = {}
) {
    // Each observed value is null until its LiveData delivers one, and availableOptions and
    // selectedOptions are handed on still possibly null.
    val availableOptions: List<TalsabexOption>? by viewModel.availableOptions.observeAsState()
    val selectedOptions: List<SelectedOption>? by viewModel.selectedOptions.observeAsState()
    val isLoading by viewModel.isLoading.observeAsState()
    val talsabexModifier by viewModel.talsabexModifierLiveData.observeAsState()

    // Recalculated whenever talsabexModifier emits. A
    // null price counts as 0, so this is true only when some option has a non-zero price.
    val shouldHighlightExtras = remember(talsabexModifier) {
        // A null modifier or null options list also gives false; for example, option prices [null,
        // 0, 150] give true, while [null, 0] give false.
        talsabexModifier?.options?.any { (it.talsabexOption.price ?: 0) != 0 } ?: false
    }


    // Keyed on viewModel, so the release runs when the screen leaves composition or a different
    // view model is passed; a null player releases nothing.
    DisposableEffect(viewModel) {
        onDispose {
            viewModel.mysteryCookieVideoManager.player?.release()
        }
    }

    // Keyed on whether talsabexModifier is present, so it runs again once the modifier first emits.
    // While it is still null, nothing is logged.
    LaunchedEffect(talsabexModifier != null) {
        /**
         * Needs to only get called once
         */
        if (wrapper != null) {
            // The launched block reads the modifier as it is at launch, and the price logged is
            // wrapper.priceDecimal, not the discounted price the open box preview shows.
            talsabexModifier?.let {
                App.analytics.logViewedContent(
                    getCartContent(it, wrapper),
                    Cart.currency.rawValue,
                    wrapper.priceDecimal
                )
            }
        }
    }

    // The 45dp bottom padding applies only when the screen sits in a fragment container; otherwise
    // all padding is zero.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = 0.dp,
                start = 0.dp,
                end = 0.dp,
                bottom = if (isFragmentContainer) 45.dp else 0.dp
            )
            .testTag("PRODUCT_PICKER_SCREEN")
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Header
        Text(
            stringResource(R.string.order_product_picker_flavor_title),
            modifier = Modifier
                .background(Color.White)
                .padding(16.dp)
                .fillMaxWidth()
                .scrollable(
                    state = rememberScrollState(0),
                    Orientation.Vertical
                ),
            style = MaterialTheme.typography.h3
        )

        //Loading view
        AnimatedVisibility(
            visible = isLoading ?: false,
            enter = fadeIn(),
            exit = fadeOut()) {
            // A null loading flag is treated as false, so the indicator stays hidden until the
            // view model reports loading.
            LoadingView()
        }

        // The preview is declared after the grid inside this Box, so it is drawn over the grid and
        // pinned to the bottom centre.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            // isHandPie uses the same special-type lookup as the when below; a null wrapper,
            // product or modifier list yields null, which is not HAND_PIE, so false.
            ProductGridView(
                options = availableOptions,
                viewModel = viewModel,
                isHandPie = wrapper?.talsabexProduct?.modifiers?.let { modifierSpecialType(it) } == ProductModifierSpecialType.HAND_PIE,
                shouldHighlightExtras = shouldHighlightExtras,
            ) {
                onNutritionInfoClick()
            }


            // When the lookup yields null (no wrapper, product or modifiers), the else branch
            // runs, so such screens get the open box preview with a total price of 0.
            when(wrapper?.talsabexProduct?.modifiers?.let { modifierSpecialType(it) }){
                ProductModifierSpecialType.HAND_PIE -> {
                    ProductHandPiePreview(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        selectedOptions = selectedOptions,
                        viewModel = viewModel,
                        bottomSheet = asBottomSheet,
                        continueText = continueText,
                        selected = selected
                    )
                }
                else -> {
                    ProductOpenBoxPreview(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        selectedOptions = selectedOptions,
                        viewModel = viewModel,
                        shouldHighlightExtras = shouldHighlightExtras,
                        bottomSheet = asBottomSheet,
                        continueText = continueText,
                        totalPrice = wrapper?.priceWithDiscounts ?: 0,
                        selected = selected
                    )
                }
            }

        }

    }

}

/**
 * Chooses the analytics content: a Flavors list when any option carries a flavor id, otherwise a
 * Product with the wrapper's product id.
 */
private fun getCartContent(modifier: TalsabexModifier, product: TalsabexProductWrapper): CartContent {
    // Takes each option's cookieId, falling back to iceCreamId, and drops options with neither or
    // no metadata; for example, options with cookie "a", ice cream "b", and no ids give ["a",
    // "b"].
    val usedModifiers = modifier.talsabexOptions.mapNotNull { it.metadata?.cookieId ?: it.metadata?.iceCreamId }
    return if (usedModifiers.isEmpty()) {
        CartContent.Product(product.talsabexProduct?.productId ?: "")
    } else {
        CartContent.Flavors(usedModifiers)
    }
}
