package com.talsabex.compose.orders

import com.talsabex.App
import com.talsabex.models.events.analytics.CheckoutEvent

/**
 * Logs the analytics event first, then runs the wrapped callback.
 */
private class CheckoutClickAction(
    private val onCheckoutClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        App.analytics.logEvent(CheckoutEvent.ClickedViewBag)
        onCheckoutClick()
    }
}
