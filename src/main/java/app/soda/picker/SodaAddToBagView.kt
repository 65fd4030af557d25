/*
 * Shows the soda picker's add-to-bag button, sliding it in and out with the view model's animation
 * state and wrapping it in one of two notice views. The price is recomputed from every selected
 * option, and the button is disabled while any group listed in modifierIds is in the selection map
 * with an empty list. When an adjusted order time exists it goes through
 * NewOrderTimeNoticeWrapperView, otherwise LateOrderNoticeWrapperView wraps an identical button.
 */
package app.soda.picker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import soda.picker.SodaPickerViewModel
import products.components.NewOrderTimeNoticeWrapperView
import com.talsabex.compose.catering.AddToBagButton as addToBagButton
import app.ui.components.LateOrderNoticeWrapperView
import app.cart2.AddToBagAnimationState as ActivationState
import androidx.compose.runtime.livedata.observeAsState
import com.talsabex.util.extensions.calculateTotal
import com.pos.type.Currency

@Composable
fun SodaAddToBagView(
    modifier: Modifier = Modifier,
    viewModel: SodaPickerViewModel,
    onClick: () -> Unit
) {
    // Falls back to USD when the view model reports no currency.
    val currency = viewModel.getCurrency() ?: Currency.USD
    val selectedOptions by viewModel.selectedOptions.observeAsState(initial = emptyMap())
    val orderTimeNotice by viewModel.getAdjustedTime().observeAsState()
    val activationState by viewModel.animationState().observeAsState()
    // A null state before the first emission also counts as not visible, since only NOT_ACTIVE
    // shows the button.
    val isVisible = activationState == ActivationState.NOT_ACTIVE
    // The label reads as an update when the item opened with modifiers already chosen.
    val titleRes = if (viewModel.hasPreSelectedModifiers) R.string.update_item else R.string.add_to_bag
    // Flattening merges all groups into one list, e.g. {A: [x], B: [y, z]} totals over [x, y, z].
    val price = viewModel.productWrapper.calculateTotal(selectedOptions.values.flatten())
    // True when a required option group has nothing selected yet
    val isMissingRequiredOption = (selectedOptions ?: emptyMap()).any { (key, value) ->
        viewModel.modifierIds.contains(key) && value.isEmpty()
    }

    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it * 2 }),
        exit = slideOutVertically(targetOffsetY = { it * 2 })
    ) {
        if (orderTimeNotice != null) {
            NewOrderTimeNoticeWrapperView(text = orderTimeNotice) {
                addToBagButton(
                    modifier = modifier,
                    currency = currency,
                    totalCost = price,
                    disabled = isMissingRequiredOption,
                    text = stringResource(titleRes),
                    itemCount = null,
                    addToBag = { onClick() }
                )
            }
        } else {
            LateOrderNoticeWrapperView {
                addToBagButton(
                    modifier = modifier,
                    currency = currency,
                    totalCost = price,
                    disabled = isMissingRequiredOption,
                    text = stringResource(titleRes),
                    itemCount = null,
                    addToBag = { onClick() }
                )
            }
        }
    }
}
