/*
 * Writes the given subscription into a shared MutableState, so every composable reading that state
 * recomposes with the new value.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.runtime.MutableState
import com.pos.fragment.CustomerOrderSubscription

internal class SetEditOrderSubscriptionAction(
    private val subscription: CustomerOrderSubscription,
    private val editOrderSubscriptionState: MutableState<CustomerOrderSubscription?>
) : () -> Unit {
    override fun invoke() {
        // Marks this subscription as the one being edited
        editOrderSubscriptionState.value = subscription
    }
}
