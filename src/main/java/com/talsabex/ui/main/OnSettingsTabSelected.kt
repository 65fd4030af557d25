/*
 * A no-argument callback that logs the Settings tab event, then calls
 * CustomerDataManager.refreshIfOrderPending.
 */
package com.talsabex.ui.main

import com.talsabex.TalsabexApp
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.events.analytics.TabEvent

internal object OnSettingsTabSelected : () -> Unit {
    override fun invoke() {
        TalsabexApp.analytics.logEvent(TabEvent.Settings)
        CustomerDataManager.refreshIfOrderPending()
    }
}
