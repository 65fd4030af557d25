/*
 * Wraps a route-string navigate callback as a no-argument action that opens the cancel route.
 */
package com.talsabex.compose.subscriptions.edit

class NavigateToCancel(private val navigate: (String) -> Unit): () -> Unit {
    override fun invoke() {
        navigate("cancel")
    }
}
