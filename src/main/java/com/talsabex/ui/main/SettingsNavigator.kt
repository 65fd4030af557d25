/*
 * A singleton tab action that logs a Settings tab event, using the TalsabexBaseApplication
 * locator's current activity, then runs the same two CustomerDataManager refreshes as the rewards
 * tab.
 */
package com.talsabex.ui.main

import app.data.AnalyticsTracker
import com.talsabex.TalsabexBaseApplication
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.events.analytics.TabBarEvent

internal object SettingsNavigator : () -> Unit {
    override operator fun invoke() {
        AnalyticsTracker.logTabEvent(TalsabexBaseApplication.locator.currentActivity(), TabBarEvent.Settings)
        CustomerDataManager.run { refreshRewards(); refreshIfOrderPending() }
    }
}
