/*
 * Handles a store pick by passing the whole store to the edit view model and then popping back off
 * the pickup screen.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.navigation.NavHostController
import com.backend.fragment.PublicStore
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel

/**
 * Action invoked when a store is selected.
 */
internal class StoreSelectedAction(
    private val viewModel: EditSubscriptionViewModel,
    private val navController: NavHostController
) : (PublicStore) -> Unit {
    override fun invoke(store: PublicStore) {
        viewModel.updateStore(store)
        navController.navigateUp()
    }
}
