/*
 * Shows the chosen product options in a full-width, centered DynamicFlavorBox. The selected
 * modifier and the option list are read from Compose State, so the box recomposes when either
 * changes. The box gets a 5 dp shadow only when the selected modifier is a cookie modifier.
 * Removing an option is passed to the view model through RemoveOptionHandler.
 */
package com.talsabex.compose.products

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.talsabex.compose.orders.products.DynamicFlavorBox
import com.talsabex.compose.theme.highlightV2
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.util.extensions.isCookieModifier
import com.pos.fragment.TalsabexModifier

/**
 * The item is shown as the hero icon. The option list may be null and is passed to the box as it
 * is.
 */
@Composable private fun ProductPickerOptionContent(
    animatedContentScope: AnimatedContentScope,
    item: TalsabexModifier?,
    selectedModifier: State<TalsabexModifier?>,
    selectedOptions: State<List<SelectedOption>?>,
    viewModel: ProductPickerViewModel,
) {
    Box(
        modifier = Modifier.Companion.fillMaxWidth(),
        contentAlignment = Alignment.Companion.Center,
        content = {
            val modifier = Modifier.Companion.padding(all = 16.dp).shadow(
                elevation = (if (with(receiver = selectedModifier.value) {
                        this?.let { receiver: TalsabexModifier -> receiver.isCookieModifier() }
                    } == true) {
                    5
                } else {
                    0
                }).dp,
            )
            val options = selectedOptions.value
            DynamicFlavorBox(
                modifier = modifier,
                heroIcon = item,
                titleColor = Color.highlightV2,
                optionLabels = options,
                removeSelection = RemoveOptionHandler(
                    viewModel = viewModel,
                ),
            )
        },
    )
}
