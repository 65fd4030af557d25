/*
 * Collects the earn-rewards flow with collectLatest, so each new list cancels any still-running
 * banner update for the previous list.
 */
package com.talsabex.ui.main

import app.data.RewardsRepository
import kotlinx.coroutines.flow.collectLatest

internal class RefreshFlowCollector(private val activity: BaseMainActivity) {
    suspend fun collectRefresh() {
        RewardsRepository.earnRewards.collectLatest(RefreshListCollector(activity)::onRefreshed)
    }
}
