/*
 * Renders the curbside too-early alert with the given pickup time, falling back to the localized
 * "later" string when no time is known.
 */
package com.talsabex.ui.main.receipt

import androidx.compose.runtime.Composable
import com.talsabex.R
import com.talsabex.ui.compose.components.ComposableAlert
import com.talsabex.ui.compose.orders.alerts.CurbsideTooEarlyView

internal class CurbsideTooEarlyAlert(private val pickupTime: String?, private val fragment: NewReceiptFragment) : ComposableAlert {
    @Composable
    override fun content(dismiss: () -> Unit) {
        CurbsideTooEarlyView(pickupTime ?: fragment.getString(R.string.later), dismiss)
    }
}
