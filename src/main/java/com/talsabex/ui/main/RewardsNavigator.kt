/*
 * A singleton tab action that logs a Rewards tab event for the current activity, then calls
 * refreshRewards and refreshIfOrderPending in that order.
 */
package com.talsabex.ui.main

import app.data.AnalyticsTracker
import com.talsabex.TalsabexApp
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.events.analytics.TabBarEvent

internal object RewardsNavigator : () -> Unit {
    override operator fun invoke() {
        AnalyticsTracker.logTabEvent(TalsabexApp.locator.currentActivity(), TabBarEvent.Rewards)
        CustomerDataManager.run { refreshRewards(); refreshIfOrderPending() }
    }
}
