package com.talsabex.ui.main

import app.data.AnalyticsTracker
import com.talsabex.TalsabexApp as TalsabexBaseApplication
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.events.analytics.TabBarEvent

/**
 * Logs the Rewards tab event first, then runs the same refresh pair as SettingsNavigator.
 */
internal object RewardsNavigator : () -> Unit {
    override operator fun invoke() {
        AnalyticsTracker.logTabEvent(TalsabexBaseApplication.locator.currentActivity(), TabBarEvent.Rewards)
        CustomerDataManager.run { refreshRewards(); refreshIfOrderPending() }
    }
}
