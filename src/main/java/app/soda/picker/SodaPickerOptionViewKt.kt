/*
 * Renders one selectable soda option as a row with a checkbox or radio button, the option's name,
 * an optional price line and an optional pill-shaped quantity stepper. SodaPickerOptionView works
 * out the displayed price from the option's upcharge, price or a default. It routes the row tap,
 * the selection control and both stepper buttons into one onUpdateSelection(selected, quantity)
 * callback. Neither view keeps state: each interaction reports proposed values, and the caller
 * supplies the new quantity and selection on the next composition.
 */
package app.soda.picker

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.TalsabexOption
import com.pos.type.Currency
import components.SelectionCheckbox
import components.SelectionRadioButton
import app.sourcelabel.clickableNoFeedBack
import modifiers.noRippleClickable
import app.checkout3.formatMoney as formatted
import theme.extendedTypography
import theme.Grey10 as grey10

/**
 * Stepper with minus and plus icons around the count and optional label. Plus is disabled once
 * quantity reaches maxQuantity. Minus has no lower bound here, so bounding is left to onRemove.
 */
@Composable
fun OptionQuantitySelectionView(
    quantity: Int,
    label: String?,
    maxQuantity: Int,
    enabled: Boolean = true,
    onRemove: () -> Unit,
    onAdd: () -> Unit,
) {
    // Captured because the semantics block below is not composable and cannot call stringResource,
    // so it uses Context.getString instead.
    val context: Context = LocalContext.current
    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color.grey10,
                shape = CircleShape,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The outer 5dp padding sits outside the clip and click area, and the inner 8dp pads the
        // 14dp icon. The tappable circle is 30dp across and the icon takes 40dp of width in all.
        Icon(
            painter = painterResource(id = R.drawable.ic_remove_quantity),
            contentDescription = stringResource(id = R.string.remove_quantity),
            modifier = Modifier
                .padding(5.dp)
                .clip(CircleShape)
                .clickable(enabled = enabled) { onRemove() }
                .padding(8.dp)
                .size(14.dp),
        )
        // An empty click handler makes the middle area consume taps without ripple. It is dimmed
        // to half opacity when the stepper is disabled.
        Row(
            modifier = Modifier
                // takes taps on the quantity area without reacting to them
                .noRippleClickable { }
                .alpha(if (!enabled) 0.5f else 1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "$quantity",
                modifier = Modifier
                    .defaultMinSize(minWidth = 10.dp)
                    .semantics {
                        // The count is passed as the format argument, so a quantity of 3 is
                        // announced through the quantity_content_description string filled with 3.
                        contentDescription = context.getString(R.string.quantity_content_description, quantity)
                    },
                textAlign = TextAlign.Center,
                style = MaterialTheme.extendedTypography.bodyBold,
            )
            if (label != null) {
                Text(
                    text = label,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.extendedTypography.bodyBold,
                )
            }
        }
        // Enablement and dimming share one condition. With maxQuantity 3 and quantity 3, the plus
        // icon ignores taps and draws at 0.5 alpha.
        Icon(
            painter = painterResource(id = R.drawable.ic_add_quantity),
            contentDescription = stringResource(id = R.string.add_quantity),
            modifier = Modifier
                .padding(5.dp)
                .clip(CircleShape)
                .clickable(enabled = enabled && quantity < maxQuantity) { onAdd() }
                .padding(8.dp)
                .size(14.dp)
                .alpha(if (enabled && quantity < maxQuantity) 1f else 0.5f),
        )
    }
}

@Composable
fun SodaPickerOptionView(
    index: Int,
    option: TalsabexOption,
    defaultPrice: Int,
    useUpcharge: Boolean,
    isSelected: Boolean,
    currency: Currency,
    isMultiSelect: Boolean,
    enabled: Boolean,
    quantity: Int,
    label: String?,
    maxQuantity: Int,
    showQuantitySelector: Boolean,
    onUpdateSelection: (Boolean, Int) -> Unit,
) {
    val context: Context = LocalContext.current
    // The upcharge takes priority, then the price, then 0 when both are null.
    val upCharge = option.upcharge ?: option.price ?: 0
    // Falls back to defaultPrice only when the upcharge is 0 or negative.
    val price = when {
        upCharge > 0 ->
            upCharge
        else ->
            defaultPrice
    }

    // A plus sign marks only a positive upcharge, never the default price.
    val modifierSign = when {
        upCharge > 0 ->
            "+"
        else ->
            ""
    }

    // Example: with upcharge and price both null and defaultPrice 150, useUpcharge true gives 150
    // shown without a sign. useUpcharge false gives 0, so no price line appears.
    val modifierPrice = when {
        useUpcharge ->
            price
        else ->
            upCharge
    }

    Column {
        // Draws a divider above every row except the first, so dividers only separate rows.
        if (index != 0) {
            Divider(color = Color.grey10)
        }

        // Tapping anywhere on the row flips the selection and keeps the current quantity. A
        // disabled row ignores taps and fades to 0.25 alpha.
        Row(
            modifier =
            Modifier
                .clickableNoFeedBack(enabled) { onUpdateSelection(!isSelected, quantity) }
                .height(60.dp)
                .alpha(if (enabled) 1f else 0.25f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Multi-select shows a checkbox and single-select shows a radio button. Both report
            // through the same callback with the unchanged quantity.
            if (isMultiSelect) {
                SelectionCheckbox(
                    modifier = Modifier.padding(2.25.dp),
                    checked = isSelected,
                    size = 19.5.dp,
                    color = MaterialTheme.colors.onSurface,
                    enabled = enabled,
                    onCheckedChange = { checked -> onUpdateSelection(checked, quantity) },
                )
            } else {
                SelectionRadioButton(
                    selected = isSelected,
                    enabled = enabled,
                    onSelectedChange = { selected -> onUpdateSelection(selected, quantity) },
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = option.name ?: "",
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.extendedTypography.title,
                )

                // The price line is skipped when the computed price is 0 or less.
                if (modifierPrice > 0) {
                    Text(
                        text = modifierSign + modifierPrice.toMoney(currency)
                            .formatted(context),
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.extendedTypography.body,
                    )
                }
            }

            // Removing reports selected only while quantity exceeds 1, so stepping down from 1
            // sends (false, 0) and deselects the option. Adding always sends selected true with
            // quantity plus one.
            if (showQuantitySelector) {
                OptionQuantitySelectionView(
                    quantity = quantity,
                    label = label,
                    maxQuantity = maxQuantity,
                    enabled = enabled,
                    onRemove = { onUpdateSelection(quantity > 1, quantity - 1) },
                    onAdd = { onUpdateSelection(true, quantity + 1) },
                )
            }
        }
    }
}
