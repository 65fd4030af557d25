/*
 * Renders one option row of a lazy product picker list for the item at a given index. The list's
 * selected options and the active modifier are read through State values during composition, so a
 * change to either should recompose visible rows. Each row derives its subtitle, badge, sold-out
 * flag, current quantity and the highest quantity the modifier limit allows, then passes them to
 * OptionItemView along with click and action handlers built from the view model and the option.
 */
package com.talsabex.compose.products

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.OptionItemView
import com.talsabex.compose.theme.andrewLightGray
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.util.extensions.money
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption

/**
 * Implements the lazy item content lambda type, so an instance can be handed straight to an items
 * block taking a scope and an index.
 */
internal class ProductPickerItemContent(
    private val items: List<SelectedOption>,
    private val viewModel: ProductPickerViewModel,
    private val context: Context,
    private val selectedOptionsDelegate: State<List<SelectedOption>?>,
    private val selectedModifierDelegate: State<TalsabexModifier?>,
    private val isPricePerCookie: Boolean,
    private val currencyDelegate: State<String>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be within items, so the list's item count has to match items.size or this
        // throws.
        val currentOption: SelectedOption = items[index]
        // Draws the divider only between rows, never above the first one.
        if (index != 0) Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.andrewLightGray,
            thickness = 1.dp
        )
        val option: TalsabexOption = currentOption.option
        val timeAvailableText = viewModel.getTimeAvailableText(
            context,
            option.startDate,
            option.endDate,
            Cart.timeWindow?.timeZone
        )

        val subtitle = buildAnnotatedString {
            // A null price counts as 0, so such options, and any option when isPricePerCookie is
            // false, show only the calorie line, with an empty total when calorie data is missing.
            if (isPricePerCookie && (option.price ?: 0) > 0) {
                val price = option.price?.money(currencyDelegate.value)
                val pricePerLabel = "+${price?.formattedAmount(context)}"
                append(pricePerLabel)
                append(" / ${stringResource(id = R.string.product_cal_subtitle, option.metadata?.calorieInformation?.total ?: "")}")
            } else {
                append(stringResource(id = R.string.product_cal_subtitle, option.metadata?.calorieInformation?.total ?: ""))
            }
        }

        // Missing metadata means the option is treated as available.
        val soldOut = option.metadata?.soldOut ?: false

        // The new-recipe callout takes precedence over the availability text.
        val badgeText =
            if (option.metadata?.newRecipeCallout == true) stringResource(id = R.string.new_recipe)
            else timeAvailableText

        val selectedOptions = selectedOptionsDelegate.value
        // Sums every selection sharing this optionId; an empty list gives 0, and only a null list
        // gives null.
        val quantity = selectedOptions?.filter { it.option.optionId == option.optionId }?.sumOf { it.quantity }
        val selectedModifier = selectedModifierDelegate.value

        // Selections still allowed by the modifier's limit
        val maxSelection = selectedModifier?.maxSelection
        // Null when there is no modifier or it has no maxSelection; otherwise the limit minus the
        // quantities selected across all options.
        val totalSelected = maxSelection?.let {
            it - (selectedOptionsDelegate.value?.sumOf { it.quantity } ?: 0)
        }

        // The option's own count plus what remains, e.g. limit 6 with 4 selected, 2 of them this
        // option, gives 2 + 2 = 4; with no limit it equals the current quantity.
        val maxQty = quantity?.let { qty -> qty + (totalSelected ?: 0) }

        Column(modifier = Modifier.padding(vertical = 8.dp)) {
            // Taps are disabled for sold-out options.
            OptionItemView(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .clickable(
                        enabled = !soldOut,
                        onClick = clickAction(viewModel = viewModel, option = option)
                    ),
                productImageUrl = option.image,
                productImageSize = 75.dp,
                title = option.name,
                titleFontSize = 18.sp,
                subTitle = subtitle,
                iconSize = 16.sp,
                timeAvailableText = badgeText,
                isSoldOut = soldOut,
                quantity = quantity ?: 0,
                maxQty = maxQty,
                isVerticalMode = true,
                secondaryAction = secondaryAction(viewModel = viewModel, option = option),
                tertiaryAction = tertiaryAction(viewModel = viewModel, option = option)
            )
        }
    }
}
