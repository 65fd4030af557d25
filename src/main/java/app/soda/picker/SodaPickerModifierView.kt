/*
 * Draws one modifier group as a collapsible section: a tappable header with the group name, a
 * summary line, an optional price and a chevron, then one option row per option while expanded.
 * The caller owns all state: expansion and selections come in as parameters, and changes go back
 * out through onToggleExpanded and onUpdateSelection. The selection count is the sum of selected
 * quantities, and it decides both which rows are disabled and how high each row's quantity may go.
 * buildSelectionSummary supplies the header's second line, showing either the chosen names or a
 * min/max rule.
 */
package app.soda.picker

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.hasFixedSelection
import com.talsabex.util.extensions.hasSelectionRange
import com.talsabex.util.extensions.isCateringModifier
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.type.Currency
import app.cart.SelectedOption
import theme.appTypography
import app.theme.dividerColor
import app.theme.secondaryTextColor
import app.sourcelabel.clickableNoFeedBack

/**
 * Holds no state of its own, so each change of expanded or selectedOptions has to come back from
 * the caller as new arguments before the view updates.
 */
@Composable
fun SodaPickerModifierView(
    modifier: TalsabexModifier,
    basePrice: Int,
    expanded: Boolean,
    currency: Currency,
    selectedOptions: List<SelectedOption>,
    onToggleExpanded: () -> Unit,
    onUpdateSelection: (TalsabexOption, Boolean, Int) -> Unit
) {
    val context = LocalContext.current

    val hasRange = modifier.hasSelectionRange()
    // A null maxSelection becomes 0, which makes isMaxSelected true even with nothing selected, so
    // disabling also depends on hasRange.
    val maxSelections = modifier.maxSelection ?: 0
    val currentSelectionCount = selectedOptions.sumOf { it.quantity }
    // Example: max 3 with quantities 1 and 1 selected gives a count of 2 and a remaining of 1; if
    // selections exceed the max, this value goes negative.
    val remaining = maxSelections - currentSelectionCount
    val isMaxSelected = currentSelectionCount >= maxSelections

    // Calculate dynamic modifier price
    val modifierPrice = selectedOptions.sumOf { selected ->
        val price = selected.option.price ?: selected.option.upcharge ?: 0
        // price wins over upcharge, with 0 if both are null; for example, a null price, an
        // upcharge of 150 and a quantity of 2 add 300.
        price * selected.quantity
    }

    // Example: basePrice 1000 and selected modifier prices of 300 show 1300 for a catering
    // modifier, but only +300 otherwise.
    val modifierWithPrice = if (modifier.isCateringModifier()) {
        // For catering: show total price (base + modifiers)
        basePrice + modifierPrice
    } else {
        // For non-catering: show only the modifier additional price
        modifierPrice
    }
    
    // Format display price - no "+" for catering, "+" for non-catering
    val displayPrefix = if (modifier.isCateringModifier()) "" else "+"

    Column(
        modifier = Modifier.padding(horizontal = 15.dp).padding(bottom = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            modifier = Modifier.padding(bottom = 15.dp),
            color = Color.dividerColor
        )

        // Modifier Header
        Row(
            modifier = Modifier
                .padding(bottom = 10.dp)
                .clickableNoFeedBack {
                    // Expansion is only requested here; the header's rotation and the option list
                    // change once the caller passes back a new expanded value.
                    onToggleExpanded()
                },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = modifier.name ?: "",
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.titleStyle
                )
                // Depends on expanded, so a collapsed group with selections lists their names
                // while an expanded one shows the selection rule.
                Text(
                    text = buildSelectionSummary(modifier, selectedOptions, context, expanded),
                    color = Color.secondaryTextColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.summaryStyle
                )
            }
            // A total of 0 hides the price entirely, so nothing like "+0" is ever shown.
            if (modifierWithPrice > 0) {
                Text(
                    text = "$displayPrefix${modifierWithPrice.toMoney(currency).formatAmount(context)}",
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.appTypography.priceStyle
                )
            }
            Icon(
                painter = painterResource(R.drawable.chevron_left),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(20.dp)
                    .rotate(if (expanded) -90f else 0f),
                tint = MaterialTheme.colors.onSurface
            )
        }

        // Option List
        AnimatedContent(
            targetState = expanded,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { isExpanded ->
            if (isExpanded) {
                Column(
                    modifier = Modifier.padding(bottom = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each option is matched to its selection by optionId, not by position, so the
                    // order of selectedOptions does not matter.
                    modifier.options.forEachIndexed { index, option ->
                        val selectedOption = selectedOptions.find { 
                            it.option.optionId == option.talsabexOption.optionId 
                        }
                        val isSelected = selectedOption != null
                        // An unselected option reports a quantity of 1, which is also the amount
                        // added back when working out its maxQuantity.
                        val quantity = selectedOption?.quantity ?: 1
                        
                        // Unselected options are disabled once the limit is reached; sold-out options always are
                        val isDisabled = (!isSelected && hasRange && isMaxSelected) ||
                            option.talsabexOption.metadata?.soldOut == true
                        
                        // handles if the current quantity + the remaining available selections make the remaining quantity of the modifier
                        val optionRemaining = remaining + quantity
                        
                        // maxQuantity adds this row's own quantity back onto remaining: with a max
                        // of 5 and 3 selected, 2 of them this option, remaining is 2 and this row
                        // may go up to 4. The quantity selector appears only for selected rows
                        // when the max is above 1.
                        SodaPickerOptionView(
                            index = index,
                            option = option.talsabexOption,
                            defaultPrice = basePrice,
                            useUpcharge = modifier.isCateringModifier(),
                            currency = currency,
                            isMultiSelect = hasRange,
                            isSelected = isSelected,
                            enabled = !isDisabled,
                            quantity = quantity,
                            showQuantitySelector = isSelected && maxSelections > 1,
                            maxQuantity = optionRemaining,
                            label = null,
                            onUpdateSelection = { includeOption, newQuantity ->
                                onUpdateSelection(option.talsabexOption, includeOption, newQuantity)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the selection summary text shown below the modifier header:
 * - When collapsed with selections: shows selected option names (with quantities unless the selection is fixed) joined by ", "
 * - When expanded/empty: shows localized range text based on min/max constraints
 */
private fun buildSelectionSummary(
    modifier: TalsabexModifier,
    selectedOptions: List<SelectedOption>,
    context: android.content.Context,
    expanded: Boolean
): String {
    // Show selected options list when not expanded and has selections
    if (selectedOptions.isNotEmpty() && !expanded) {
        // Without a fixed selection, each name gets its quantity in front, for example "2 Cola, 1
        // Lime"; with one, only "Cola, Lime" is shown.
        return selectedOptions.joinToString(", ") { selected ->
            val name = selected.option.name ?: ""
            if (modifier.hasFixedSelection()) name else "${selected.quantity} $name"
        }
    }

    // Reached only when the group is expanded or nothing is selected, so the text describes the
    // rule rather than the choice.
    val min = modifier.minSelection
    val max = modifier.maxSelection

    // Branches are tried in order; the final else covers a null min with a max other than null or
    // 1, and a min of 0 with a non-null, non-zero max, for example min null and max 3 giving the
    // "pick at most 3" text.
    return when {
        // A missing min with a max of 1 or none, or a min of 0 with a max of 0 or none, all read
        // as "choose one".
        min == null && max == null ||
        min == null && max == 1 ||
        min == 0 && max == 0 ||
        min == 0 && max == null -> context.getString(R.string.picker_modifier_choose_one)
        // Examples: min 2 with no max gives "at least 2", min 2 and max 2 gives "pick 2", and min
        // 1 with max 3 gives the 1-to-3 range text.
        min != null && min != 0 -> when {
            // Checked before the min == max case, so a group with min 1 and max 1 reads as
            // required rather than "pick 1".
            min == 1 && max == 1 -> context.getString(R.string.picker_modifier_required)
            max == null -> context.getString(R.string.picker_modifier_pick_at_least, min)
            min == max -> context.getString(R.string.picker_modifier_pick, min)
            else -> context.getString(R.string.picker_modifier_pick_range, min, max)
        }
        else -> context.getString(R.string.picker_modifier_pick_at_most, max)
    }
}
