/*
 * Asks the view model to validate the postal code when the zipcode field loses focus.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Skipped for codes under three characters, such as "12", or when enableCityStateCountry is
 * already true.
 */
fun ZipcodeFocusChanged(
    viewModel: AddressValidationViewModel,
    zipcode: MutableState<String>,
    enableCityStateCountry: MutableState<Boolean>
): (FocusState) -> Unit =
    {
        if (!it.hasFocus && zipcode.value.length > 2 && !enableCityStateCountry.value)
            viewModel.validatePostalCode(zipcode.value)
    }
