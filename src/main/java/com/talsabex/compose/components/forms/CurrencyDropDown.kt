/*
 * Renders a pill-shaped currency selector: a tappable row shows the caller's current currency and
 * a chevron, and tapping it opens a menu of Data.availableCurrencies. The selected value is owned
 * by the caller, so picking an item only reports it through onSelectCurrency. The only local state
 * is whether the menu is open.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.extensions.clickableNoFeedBack
import com.talsabex.managers.Data
import com.pos.type.Currency

@Composable
fun CurrencyDropdown(
    modifier: Modifier = Modifier,
    selectedCurrency: Currency,
    onSelectCurrency: (Currency) -> Unit,
) {
    // Open/closed flag kept across recompositions; the row tap toggles it, while dismissing the
    // menu or picking an item sets it back to false.
    var expandCurrencyDropdown by remember { mutableStateOf(false) }
    // The Box is the parent that DropdownMenu positions itself against, so the menu opens next to
    // the pill.
    Box(
        modifier, contentAlignment = Alignment.TopStart
    ) {
        // clickableNoFeedBack comes before background and padding, so the whole padded pill, not
        // just the text, receives taps.
        Row(
            Modifier
                .clickableNoFeedBack {
                    expandCurrencyDropdown = !expandCurrencyDropdown
                }
                .background(MaterialTheme.colors.surface,
                    RoundedCornerShape(100)
                )
                .padding(horizontal = 14.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Shows the value passed in rather than a stored copy, so the label changes only when
            // the caller supplies a new currency.
            Text(
                text = selectedCurrency.name,
                fontSize = 12.sp,
            )
            // Chevron flips upward while the menu is open
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = stringResource(R.string.content_desc_info),
                modifier = Modifier.size(12.dp)
                    .rotate(
                        if (expandCurrencyDropdown) 180f
                        else 0f
                    )
            )
        }
        DropdownMenu(
            expanded = expandCurrencyDropdown,
            onDismissRequest = { expandCurrencyDropdown = false }
        ) {
            // Items follow the list's own order and include the currently selected currency; an
            // empty list yields an empty menu.
            Data.availableCurrencies.forEach { currency ->
                DropdownMenuItem(
                    onClick = {
                        onSelectCurrency(currency)
                        expandCurrencyDropdown = false
                    }
                ) {
                    Text(text = currency.name)
                }
            }
        }
    }
}
