/*
 * Wraps a route-string navigate callback as a no-argument action that opens the edit_tip_payment
 * route.
 */
package com.talsabex.compose.subscriptions.edit

class NavigateToEditTipPayment(private val navigate: (String) -> Unit): () -> Unit {
    override fun invoke() {
        navigate("edit_tip_payment")
    }
}
