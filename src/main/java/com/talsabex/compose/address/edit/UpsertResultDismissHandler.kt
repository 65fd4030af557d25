/*
 * Handles the result of saving an address. An upsert dismisses with true and a validated but not
 * upserted address dismisses with false, each passing the returned address. Any other result opens
 * the confirmAddress route.
 */
package com.talsabex.compose.address.edit

import androidx.navigation.NavHostController

import com.backend.fragment.ClientUserAddress
import com.talsabex.managers.GsonManager
import com.talsabex.util.extensions.urlEncode

class UpsertResultDismissHandler(
    private val onDismiss: (Boolean, ClientUserAddress) -> Unit,
    private val navHostController: NavHostController,
    private val checkResult: AddressValidationCheckResult
) :
    (AddressValidationCheckResult) -> Unit {
    override fun invoke(result: AddressValidationCheckResult) {
        // result is what the save produced; checkResult is the earlier pre-save result, used only
        // as the payload for the confirmation route.
        when (result) {
            is AddressValidationCheckResult.AddressUpserted -> {
                onDismiss(true, result.address)
            }
            is AddressValidationCheckResult.AddressValidatedButNotUpserted -> {
                onDismiss(false, result.address)
            }
            else -> {
                // AddressError gives ERROR, and every other unmatched result gives
                // NEEDS_CONFIRMATION.
                val ave = if (result is AddressValidationCheckResult.AddressError) {
                    AddressValidationEnum.ERROR
                } else {
                    AddressValidationEnum.NEEDS_CONFIRMATION
                }
                // The confirmation screen receives the originally checked result
                navHostController.navigate("confirmAddress?checkResult=${GsonManager.gson.toJson(checkResult).urlEncode()}&resultType=${ave.id}")
            }
        }
    }

}
