/*
 * Handles a country pick by storing it in the view model, hiding the country list and moving focus
 * to the delivery instructions field.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

fun CountrySelected(
    viewModel: AddressValidationViewModel,
    deliveryInstructionsFocus: FocusRequester,
    showCountries: MutableState<Boolean>
): (String) -> Unit =
    {
        if (viewModel.country.value != it) {
            // Choosing a different country clears the state, since the old state may not belong to
            // it; picking the same country again keeps it.
            viewModel.state.value = ""
        }

        viewModel.country.value = it
        showCountries.value = false
        deliveryInstructionsFocus.requestFocus()
    }
