/*
 * Suspends while collecting the current order flow, recomputing banner visibility on each
 * emission.
 */
package com.talsabex.ui.main

import com.talsabex.managers.CustomerDataManager

internal suspend fun BaseMainActivity.collectCurrentOrder() {
    CustomerDataManager.currentOrder.collect {
        updateBannerVisibility()
    }
}
