/*
 * Wraps a checkout click handler so every click first logs a view-bag analytics event.
 */
package com.talsabex.compose.orders

import com.talsabex.TalsabexApp
import com.talsabex.models.events.analytics.CheckoutEvent

private class CheckoutClickAction(
    private val onCheckoutClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The event is logged before the handler runs, so it is recorded even if the handler
        // navigates away or throws.
        TalsabexApp.analytics.logEvent(CheckoutEvent.ClickedViewBag)
        onCheckoutClick()
    }
}
