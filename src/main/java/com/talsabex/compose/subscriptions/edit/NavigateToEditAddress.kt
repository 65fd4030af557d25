/*
 * Wraps a route-string navigate callback as a no-argument action that opens the edit_address
 * route.
 */
package com.talsabex.compose.subscriptions.edit

class NavigateToEditAddress(private val navigate: (String) -> Unit): () -> Unit {
    override fun invoke() {
        navigate("edit_address")
    }
}
