/*
 * Wraps a navigate callback as a no-argument action that opens edit_tip_payment, the same route
 * NavigateToEditTipPayment sends.
 */
package com.talsabex.compose.subscriptions.edit

class NavigateToEditTipPayment2(private val navigate: (String) -> Unit): () -> Unit {
    override fun invoke() {
        navigate("edit_tip_payment")
    }
}
