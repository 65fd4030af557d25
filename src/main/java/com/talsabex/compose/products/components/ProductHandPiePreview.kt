/*
 * Renders a card that shows the chosen flavor options for the current TalsabexModifier and a
 * button at the bottom. The modifier comes from the view model's LiveData, while the options shown
 * come from the caller, and removing one goes back through viewModel.removeOption. When the number
 * of options equals the modifier's maxSelection, the button logs an analytics event and passes the
 * modifier and the view model's current options to the selected callback. Until then, an outlined
 * button shows how many options are still left.
 */
package com.talsabex.compose.products.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButtonWithOutline
import com.talsabex.compose.orders.products.DynamicFlavorBox
import com.talsabex.models.events.analytics.ModifierEvent
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.pos.fragment.TalsabexModifier

import java.util.Locale

@Composable
fun ProductHandPiePreview(
    modifier: Modifier = Modifier,
    selectedOptions: List<SelectedOption>?,
    viewModel: ProductPickerViewModel,
    asBottomSheet: Boolean,
    continueText: String,
    selected: (TalsabexModifier, List<SelectedOption>) -> Unit
) {
    // Observing the LiveData makes this composable recompose whenever the view model publishes a
    // new modifier; it stays null until a value is set.
    val selectedModifier by viewModel.talsabexModifierLiveData.observeAsState()
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        backgroundColor = Color.White,
        elevation = 10.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DynamicFlavorBox(
                modifier = Modifier.padding(16.dp),
                modifier2 = selectedModifier,
                selectedOptions = selectedOptions,
                removeSelectedOption = {
                    viewModel.removeOption(it)
                }
            )
            // A null selection list counts as zero chosen options.
            val selectedOptionsSize = selectedOptions?.size ?: 0
            // Bottom padding grows to 40dp when shown as a bottom sheet.
            val paddingValues = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = if (asBottomSheet) 40.dp else 16.dp
            )
            // If no modifier is loaded yet, null never equals an Int, so the outlined counter is
            // shown. Example: maxSelection 3 with 3 options chosen picks the primary button.
            if (selectedModifier?.maxSelection == selectedOptionsSize) {
                PrimaryButton(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(paddingValues)
                        .testTag("ADD_TO_BAG_BUTTON"),
                    title = continueText.uppercase(Locale.ROOT),
                    onClick = {
                        App.analytics.logEvent(ModifierEvent.AddFlavorsToBag)
                        selectedModifier?.let { modifier2 ->
                            val options = viewModel.selectedOptions.value?.toList() ?: listOf()
                            // The callback gets a snapshot of viewModel.selectedOptions (an empty
                            // list if null), not the selectedOptions parameter.
                            selected.invoke(modifier2, options)
                        }
                    }
                )
            } else {
                // Without a known maximum the remaining count is shown as 0
                val remaining = selectedModifier?.maxSelection?.let { it - selectedOptionsSize } ?: 0
                // The remaining count fills the order_left string. For example, maxSelection 3
                // with 1 chosen gives 2.
                val title = stringResource(id = R.string.order_left, remaining)
                SecondaryButtonWithOutline(
                    modifier = Modifier.padding(paddingValues),
                    title = title.uppercase(Locale.ROOT),
                    onClick = {}
                )
            }
        }
    }
}
