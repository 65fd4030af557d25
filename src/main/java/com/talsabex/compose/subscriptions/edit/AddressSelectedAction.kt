/*
 * Handles an address pick by storing its id on the edit view model, then popping back to the
 * previous screen.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.navigation.NavHostController
import com.backend.fragment.ClientUserAddress
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel

/**
 * Action invoked when an address is selected.
 */
internal class AddressSelectedAction(
    private val viewModel: EditSubscriptionViewModel,
    private val navController: NavHostController
) : (ClientUserAddress) -> Unit {
    override fun invoke(address: ClientUserAddress) {
        // Only the id is forwarded, not the whole address.
        viewModel.updateSubscriptionAddress(address.addressId)
        navController.navigateUp()
    }
}
