/*
 * Shows the subscription list in a Compose view inside the fragment's binding, passing it the
 * subscription id and create flag from the navigation arguments, then clearing those arguments.
 */
package com.talsabex.ui.main.subscriptions.manage

import android.os.Bundle
import android.view.View
import com.talsabex.compose.subscriptions.SubscriptionListScreen
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.ui.components.BaseFragment

class ManageSubscriptionsFragment :
    BaseFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {

    // Read from the arguments on every access, so it reflects the cleared bundle afterwards
    private val args: ManageSubscriptionsFragmentArgs
        get() = ManageSubscriptionsFragmentArgs.fromBundle(requireArguments())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.apply {
            composeView.setContent {
                TalsabexTheme {
                    SubscriptionListScreen(
                        orderSubscriptionId = args.orderSubscriptionId,
                        createSubscription = args.createSubscription
                    )
                    // This runs after the screen call in the same composition, so any later
                    // recomposition reads the emptied bundle and passes null and false.
                    requireArguments().clear()
                }
            }
        }
    }
}
