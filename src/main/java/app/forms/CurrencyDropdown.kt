/*
 * Shows the selected currency's name as a tappable row. When more than one currency is offered, it
 * adds a rotating arrow and a menu listing every currency. A remembered expanded flag is the only
 * local state: tapping the row toggles it, and dismissing the menu or picking an item clears it.
 * Picking an item only reports the currency through onSelectCurrency; the label changes only when
 * the caller passes the new value back as selectedCurrency.
 */
package app.forms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import theme.appTypography
import app.theme.textPrimary
import com.talsabex.R
import com.talsabex.managers.Data
import com.pos.type.Currency

/**
 * A dropdown component that allows users to select a currency from a list of available currencies.
 *
 * @param modifier Modifier
 * @param selectedCurrency The currently selected currency
 * @param currencies List of currencies to display in the dropdown
 * @param onSelectCurrency Callback when a currency is selected
 */
@Composable
public fun CurrencyDropdown(
    modifier: Modifier = Modifier,
    selectedCurrency: Currency,
    currencies: List<Currency> = Data.supportedCurrencies,
    onSelectCurrency: (Currency) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    // With a single currency or an empty list, the row is plain text. Taps don't toggle expanded
    // and no arrow is drawn, so the menu can never open.
    val shouldShowDropdown = currencies.size > 1

    Box(modifier = modifier) {
        Row(
            modifier = Modifier.clickableNoFeedBack {
                if (shouldShowDropdown) {
                    expanded = !expanded
                }
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = selectedCurrency.name,
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.appTypography.bodyLarge,
            )

            if (shouldShowDropdown) {
                // The arrow turns a quarter turn, from 0 to 90 degrees, while the menu is open.
                // There is no animation, so it snaps on recomposition.
                val angle = if (expanded) 90f else 0f
                Icon(
                    painter = painterResource(id = R.drawable.ic_dropdown_arrow_black),
                    contentDescription = stringResource(id = R.string.a11y_decription_currency_dropdown_arrow),
                    modifier = Modifier
                        .size(20.dp)
                        .rotate(angle),
                )
            }
        }
        // Placed inside the Box next to the Row, so the menu opens anchored to the currency row.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },
        ) {
            // Each item clears expanded after calling onSelectCurrency, so the menu closes on
            // every pick, including re-picking the currency already selected.
            currencies.forEach { currency ->
                DropdownMenuItem(
                    onClick = {
                        onSelectCurrency(currency)
                        expanded = false
                    },
                ) {
                    Text(
                        text = currency.name,
                        style = MaterialTheme.appTypography.body,
                    )
                }
            }
        }
    }
}
