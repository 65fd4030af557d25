/*
 * Renders the address-confirmation step from the arguments of a navigation back stack entry. The
 * int argument resultType selects a branch, and the string argument checkResult, after urlDecode,
 * is parsed with Gson into the matching check-result type. Each handled branch shows
 * ConfirmAddressScreen, passes the caller's onDismiss through unchanged and makes back pop the
 * navigation stack.
 */
package com.talsabex.compose.address.edit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.backend.fragment.ClientUserAddress
import com.talsabex.managers.GsonManager
import com.talsabex.util.extensions.urlDecode

/**
 * Holds the view model, the dismiss callback and the nav controller that are handed to
 * ConfirmAddressScreen; it keeps no state of its own.
 */
internal class NewAddressFormScreen4(
    private val viewModel: AddressValidationViewModel,
    private val onDismiss: (sendValues: Boolean, result: ClientUserAddress) -> Unit,
    private val navHostController: NavHostController
) {

    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // An entry with no arguments draws nothing.
        backStackEntry.arguments?.let {
            // Result types other than the two handled below fall to the empty else branch and draw
            // nothing.
            when (AddressValidationEnum.getType(it.getInt("resultType"))) {
                AddressValidationEnum.ERROR -> {
                    val checkResult = it.getString("checkResult")?.urlDecode()
                    val addressError = GsonManager.gson.fromJson(checkResult, AddressValidationCheckResult.AddressError::class.java)
                    // An error is shown as not valid, with the entered address and no output
                    // address.
                    ConfirmAddressScreen(
                        viewModel = viewModel,
                        valid = false,
                        inputAddress = addressError.input,
                        outputAddress = null,
                        onDismiss = { sendValues, result -> onDismiss(sendValues, result) },
                        backAction = { navHostController.popBackStack() }
                    )
                }
                AddressValidationEnum.NEEDS_CONFIRMATION -> {
                    val checkResult = it.getString("checkResult")?.urlDecode()
                    val addressNeedsConfirmation = GsonManager.gson.fromJson(checkResult, AddressValidationCheckResult.NeedsConfirmation::class.java)
                    // Validity follows the result's deliverable flag, and info is shown as the
                    // output address next to the input.
                    ConfirmAddressScreen(
                        viewModel = viewModel,
                        valid = addressNeedsConfirmation.deliverable,
                        inputAddress = addressNeedsConfirmation.input,
                        outputAddress = addressNeedsConfirmation.info,
                        onDismiss = { sendValues, result -> onDismiss(sendValues, result) },
                        backAction = { navHostController.popBackStack() }
                    )
                }
                else -> {}
            }
        }
    }
}
