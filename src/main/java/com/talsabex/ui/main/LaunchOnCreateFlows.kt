package com.talsabex.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the current order and unreceived gift collectors in the given scope.
 */
internal fun BaseMainActivity.launchOnCreateFlows(scope: CoroutineScope) {
    // Separate launches, because each collect suspends while its flow runs and would block the
    // other.
    scope.launch {
        collectCurrentOrder()
    }
    scope.launch {
        collectUnreceivedGifts()
    }
}
