/*
 * Builds the soda picker from the view model's live state. Selections and expansion flags are
 * observed as maps keyed by modifier id. Each modifier row reads its slice of those maps and
 * writes back through toggleModifier and selectOption. The bottom button reads the view model's
 * assembled groups only when tapped.
 */
package soda.picker

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart.SelectedModifier
import app.soda.picker.SodaAddToBagView
import app.soda.picker.SodaPickerModifierView
import app.soda.picker.drawHeader
import app.soda.picker.drawImage
import com.pos.type.Currency
import com.talsabex.util.extensions.getEffectivePrice

/**
 * The soda picker step of the customize flow: the product's image and name, one expandable row per
 * modifier, and the add-to-bag button, which hands on the chosen options. Back closes the picker.
 */
@Composable
fun SodaPickerScreen(
    viewModel: SodaPickerViewModel,
    closeAnimationStarted: () -> Unit,
    onClose: () -> Unit,
    onAddToBag: (List<SelectedModifier>) -> Unit
) {
    BackHandler { onClose() }
    val selectedOptions by viewModel.selectedOptions.observeAsState(emptyMap())
    // A modifier with no entry here is drawn expanded, because the row falls back to true, so
    // every row starts open until the view model records a toggle.
    val expanded by viewModel.modifierToggles.observeAsState(emptyMap())
    val product = viewModel.product
    // A null currency from the view model falls back to USD for price display.
    val currency = viewModel.getCurrency() ?: Currency.USD
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { drawImage(product) }
            item { drawHeader(product?.name, product?.description) }
            // A null product, or one without modifiers, yields no rows, though the image and
            // header items above are still called with null values.
            items(product?.modifiers.orEmpty()) { wrapper ->
                val modifier = wrapper.talsabexModifier
                SodaPickerModifierView(
                    modifier = modifier,
                    basePrice = viewModel.productWrapper.getEffectivePrice(),
                    expanded = expanded[modifier.modifierId] ?: true,
                    currency = currency,
                    selectedOptions = selectedOptions[modifier.modifierId].orEmpty(),
                    onToggleExpanded = { viewModel.toggleModifier(modifier.modifierId) },
                    onUpdateSelection = { option, include, quantity ->
                        viewModel.selectOption(modifier, option, include, quantity)
                    }
                )
            }
            item(content = SodaPickerSingletons.pickerContent)
        }
        // Declared after the list inside the Box, so it sits on top of the list's bottom edge
        // instead of scrolling with it.
        SodaAddToBagView(modifier = Modifier.align(Alignment.BottomCenter), viewModel = viewModel) {
            // closeAnimationStarted fires first; onAddToBag then gets selectedModifierGroups as it
            // stands at tap time.
            closeAnimationStarted()
            onAddToBag(viewModel.selectedModifierGroups)
        }
    }
}
