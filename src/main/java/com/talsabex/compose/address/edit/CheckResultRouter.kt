/*
 * Routes the outcome of an address check. A ReadyForUpsert result is saved through the view model,
 * and UpsertResultDismissHandler receives the save outcome. Any other result opens the
 * confirmAddress route with the result serialized to URL-encoded JSON plus a resultType id.
 */
package com.talsabex.compose.address.edit

import androidx.navigation.NavHostController

import com.backend.fragment.ClientUserAddress
import com.talsabex.managers.GsonManager
import com.talsabex.util.extensions.urlEncode

class CheckResultRouter(
    private val navHostController: NavHostController,
    private val viewModel: AddressValidationViewModel,
    private val onDismiss: (Boolean, ClientUserAddress) -> Unit
) : (AddressValidationCheckResult) -> Unit {
    override fun invoke(checkResult: AddressValidationCheckResult) {
        if (checkResult is AddressValidationCheckResult.ReadyForUpsert) {
            viewModel.saveAddressMaybeOnServerOrClient(
                checkResult.input,
                null,
                UpsertResultDismissHandler(onDismiss, navHostController, checkResult)
            )
        } else {
            // AddressError maps to ERROR, and every other non-ready result, whatever its type, is
            // treated as NEEDS_CONFIRMATION.
            val ave = if (checkResult is AddressValidationCheckResult.AddressError) {
                AddressValidationEnum.ERROR
            } else {
                AddressValidationEnum.NEEDS_CONFIRMATION
            }
            navHostController.navigate("confirmAddress?checkResult=${GsonManager.gson.toJson(checkResult).urlEncode()}&resultType=${ave.id}")
        }

    }

}
