/*
 * Alert content that renders the too-far-away curbside view and passes the dismiss callback
 * straight through to it.
 */
package com.talsabex.ui.main.receipt

import androidx.compose.runtime.Composable
import com.talsabex.ui.compose.components.ComposableAlert
import com.talsabex.ui.compose.orders.alerts.CurbsideTooFarAwayView

internal class CurbsideTooFarAwayAlert : ComposableAlert {
    @Composable
    override fun content(dismiss: () -> Unit) = CurbsideTooFarAwayView(dismiss)
}
