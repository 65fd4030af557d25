/*
 * Binding callback for a view-based store pickup container: finds its hosted fragment and hands it
 * callbacks that save the chosen store or simply navigate up.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.navigation.NavHostController
import com.talsabex.databinding.StorePickupSelectionFragmentContainerBinding
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel

/**
 * Wires the store pickup fragment's selection and dismiss callbacks.
 */
internal class StorePickupBindingAction(
    private val viewModel: EditSubscriptionViewModel,
    private val navController: NavHostController
) : (StorePickupSelectionFragmentContainerBinding) -> Unit {
    override fun invoke(binding: StorePickupSelectionFragmentContainerBinding) {
        // Looks up the fragment hosted in the container view; it has to be attached before this
        // runs.
        binding.storePickupSelectionFragmentContainer.getFragment<StorePickupSelectionFragment>()
            .apply {
                setSelected(StoreSelectedAction(viewModel, navController))
                setDismiss(NavigateUpAction(navController))
            }
    }
}
