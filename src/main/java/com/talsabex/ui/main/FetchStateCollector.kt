/*
 * Reacts to each current-order emission by asking the activity to update banner visibility; the
 * order value itself is ignored.
 */
package com.talsabex.ui.main

import com.talsabex.managers.CurrentOrder

internal class FetchStateCollector(private val activity: BaseMainActivity) {
    suspend fun handleState(@Suppress("UNUSED_PARAMETER") state: CurrentOrder?) {
        activity.updateBannerVisibility()
    }
}
