/*
 * Handles a submitted address form. It converts the form to a UserAddressInput, stores it in the
 * shared state while keeping any existing addressId, then asks the view model to check the address
 * with a CheckResultRouter for the outcome.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.apollographql.apollo3.api.Optional
import com.backend.fragment.AddressInfo
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.compose.components.userAddressInput
import com.talsabex.util.extensions.value

class AddressInfoChecker(
    private val initialInfoState: MutableState<UserAddressInput?>,
    private val viewModel: AddressValidationViewModel,
    private val navHostController: NavHostController,
    private val onDismiss: (Boolean, ClientUserAddress) -> Unit
) :
    (AddressInfo) -> Unit {
    override fun invoke(formInfo: AddressInfo) {
        val input = formInfo.userAddressInput()
        // The new input gets the previous addressId, so an existing id survives resubmission; if
        // the state was null or had no id, it becomes Optional.Absent.
        initialInfoState.value =
            input.copy(addressId = initialInfoState.value?.addressId ?: Optional.Absent)

        // The id is read back from the state just written, so it matches the copy above.
        viewModel.checkAddress(
            formInfo,
            initialInfoState.value?.addressId?.value,
            CheckResultRouter(navHostController, viewModel, onDismiss)
        )
    }

}
