/*
 * Renders the address form as a navigation destination. When invoked with the animation scope and
 * back-stack entry, it shows NewAddressForm with the current saved input and sends back presses to
 * onBack. A form submission goes to an AddressInfoChecker, which validates the address and routes
 * the result.
 */
package com.talsabex.compose.address.edit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput

class AddressFormScreenContent(
    private val viewModel: AddressValidationViewModel,
    private val initialInfoState: MutableState<UserAddressInput?>,
    private val fromProductPicker: Boolean,
    private val onBack: () -> Unit,
    private val navHostController: NavHostController,
    private val onDismiss: (Boolean, ClientUserAddress) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {


        // Reading initialInfoState.value here subscribes this composition, so when
        // AddressInfoChecker writes the state on submit, the form recomposes with the new input.
        NewAddressForm(
            viewModel,
            initialInfoState.value,
            fromProductPicker,
            remember(onBack) { OnBackCallback(onBack) },
            AddressInfoChecker(
                initialInfoState,
                viewModel,
                navHostController,
                onDismiss
            )
        )

    }

}
