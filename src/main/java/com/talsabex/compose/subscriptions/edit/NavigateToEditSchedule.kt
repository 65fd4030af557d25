/*
 * Wraps a route-string navigate callback as a no-argument action that opens the edit_schedule
 * route.
 */
package com.talsabex.compose.subscriptions.edit

class NavigateToEditSchedule(private val navigate: (String) -> Unit): () -> Unit {
    override fun invoke() {
        navigate("edit_schedule")
    }
}
