/*
 * Launched on the caller's scope, this starts the order, gift and rewards collectors as three
 * concurrent coroutines, so a suspended one never blocks the others.
 */
package com.talsabex.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartupCoroutine(private val activity: BaseMainActivity) {
    fun CoroutineScope.startup() {
        launch { RefreshDataCoroutine(activity).refreshData() }
        launch { GiftFlowCollector(activity).collectGifts() }
        launch { RefreshFlowCollector(activity).collectRefresh() }
    }
}
