/*
 * Collects the current-order flow with collectLatest, so a new emission cancels any unfinished
 * banner update for the previous one.
 */
package com.talsabex.ui.main

import com.talsabex.managers.CustomerDataManager
import kotlinx.coroutines.flow.collectLatest

internal class RefreshDataCoroutine(private val activity: BaseMainActivity) {
    suspend fun refreshData() {
        CustomerDataManager.currentOrder.collectLatest(FetchStateCollector(activity)::handleState)
    }
}
