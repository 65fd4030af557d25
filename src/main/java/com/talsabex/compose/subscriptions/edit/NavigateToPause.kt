/*
 * Wraps a route-string navigate callback as a no-argument action that opens the pause route.
 */
package com.talsabex.compose.subscriptions.edit

class NavigateToPause(private val navigate: (String) -> Unit): () -> Unit {
    override fun invoke() {
        navigate("pause")
    }
}
