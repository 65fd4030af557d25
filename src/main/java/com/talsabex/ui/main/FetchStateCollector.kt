package com.talsabex.ui.main

import app.checkout3.CurrentOrder

internal class FetchStateCollector(private val activity: BaseMainActivity) {
    /**
     * The order value is ignored; any emission just triggers a bottom-sheet state update.
     */
    suspend fun handleState(@Suppress("UNUSED_PARAMETER") state: CurrentOrder) {
        activity.updateBottomSheetState()
    }
}
