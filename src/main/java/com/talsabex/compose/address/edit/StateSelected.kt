/*
 * Handles a state pick: stores it in the view model, hides the state list, then focuses the
 * zipcode field.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

fun StateSelected(
    viewModel: AddressValidationViewModel,
    zipcodeFocus: FocusRequester,
    showStates: MutableState<Boolean>
): (String) -> Unit =
    {
        viewModel.state.value = it
        showStates.value = false
        zipcodeFocus.requestFocus()
    }
