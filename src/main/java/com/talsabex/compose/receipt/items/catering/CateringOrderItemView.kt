/*
 * Renders the receipt summary card for one catering order. It shows a heading, then a title row
 * with a size label and the flavor total, one row per flavor option, a packaging line for large
 * orders, and a line with the total quantity. The total price comes from a name-to-quantity map
 * built from the same flavor list. The quantity line sums the raw option quantities instead. The
 * preview feeds the view from DummyData inside the app theme.
 */
package com.talsabex.compose.receipt.items.catering

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.catering.checkout.PackagingOptionView
import com.talsabex.compose.components.OptionItemView
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.main.receipt.CateringOrderInfo
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.toTalsabexOption
import com.pos.fragment.SelectedOptionsFragment

@Composable
fun CateringOrderItemView(
    modifier: Modifier = Modifier,
    item: CateringOrderInfo
) {
    val context = LocalContext.current
    // Rebuilt whenever item.flavorOptions changes, because it is the remember key. Duplicate
    // option names collapse to one entry, and the
    // last quantity wins.
    val flavorQuantities =
        remember(item.flavorOptions) { item.flavorOptions.map { it.optionName to it.quantity }.toMutableStateMap() }

    // The map's keys are built from item.flavorOptions, and nothing shown changes the map. So this
    // filter keeps every option, and the `?: 1` fallback below only applies to a name missing from
    // the map.
    val selectedFlavorOptions =
        item.flavorOptions.filter { flavorQuantities.keys.contains(it.optionName) }
    // Each option adds its price times its mapped quantity. For example, options priced 300 with
    // quantity 2 and 250 with quantity 1 give 600 + 250 = 850.
    var totalPrice = 0
    selectedFlavorOptions.forEach { option ->
        totalPrice += option.price * (flavorQuantities[option.optionName] ?: 1)
    }

    // This sums quantities straight from the options, not from the map. With no options it stays
    // 0, which hides the count line at the bottom.
    var flavorTypeCount = 0
    item.flavorOptions.forEach {
        flavorTypeCount += it.quantity
    }
    // The label is empty when there are no flavors. It is also passed into the count string
    // further down.
    val sizeLabel = if (item.flavorOptions.isNotEmpty()) {
        if (item.isLarge) {
            stringResource(R.string.large)
        } else {
            stringResource(R.string.mini)
        }
    } else {
        ""
    }
    // This gives something like "- Large". When it is empty, the trim in the title row removes the
    // space left after the title.
    val amountLabel = if (item.flavorOptions.isNotEmpty()) "- $sizeLabel" else ""

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(vertical = 12.dp),
            text = stringResource(R.string.receipt_catering_order_summary),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h5.copy(
                fontWeight = FontWeight.Bold
            )
        )

        Divider()

        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "${item.title} $amountLabel".trim(), style = MaterialTheme.typography.h6.copy(
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                )
            )
            // weight(1f) takes the rest of the row's width, so the end-aligned price sits at the
            // right edge. The amount is formatted in the item's currency.
            Text(
                text = totalPrice.money(item.currency).formattedAmount(context),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.caption.copy(
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.End
                )
            )
        }

        // Each flavor gets a row with 16dp spacing between rows. The trailing lambda is empty, so
        // the row does nothing in this view.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            item.flavorOptions.forEach {
                OptionItemView(
                    modifier = Modifier.background(
                        MaterialTheme.colors.background,
                        shape = MaterialTheme.shapes.small.copy(CornerSize(9.dp))
                    ),
                    option = it.toTalsabexOption(),
                    isCategoryOption = false,
                    enableDivider = true,
                    quantity = it.quantity,
                    false
                ) { }
            }
        }

        // The packaging line appears only for large orders, whatever the flavor list holds.
        if (item.isLarge) {
            val selectedPackagingOption = item.selectedPackagingOption

            // The free label is shown when isNullOrZero holds for the price. A null packaging
            // option makes the price null through the safe call. Otherwise the unit price is
            // multiplied by the quantity, e.g. 150 × 2 = 300, then formatted.
            val priceString = if (selectedPackagingOption?.price.isNullOrZero()) {
                stringResource(R.string.free)
            } else {
                selectedPackagingOption?.price?.times(selectedPackagingOption.quantity)
                    ?.money(item.currency)
                    ?.formattedAmount(context)
            }
            // The price string is wrapped in parentheses. The image falls back to an empty string
            // when there is no packaging option.
            PackagingOptionView(
                modifier = Modifier.padding(top = 16.dp),
                title = "${selectedPackagingOption?.quantity} x ${selectedPackagingOption?.optionName}",
                price = "($priceString)",
                image = selectedPackagingOption?.image
                    ?: ""
            )
        }

        // This line appears only when the flavor quantities add up to more than zero. The string
        // resource is filled with that count and the size label.
        if (flavorTypeCount > 0) {
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(
                    R.string.quantity_count_type_cookies,
                    flavorTypeCount,
                    sizeLabel
                ),
                style = MaterialTheme.typography.h6.copy(
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                )
            )
        }

        Divider()
    }
}

/**
 * This renders the view with DummyData.cateringOrderInfo inside TalsabexTheme, so the styling
 * comes from the app's theme.
 */
@Preview
@Composable
fun CateringOrderItemViewPreview() {
    TalsabexTheme(content = { CateringOrderItemView(item = DummyData.cateringOrderInfo) })
}
