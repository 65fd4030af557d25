/*
 * Updates the activity's banner visibility for each emitted rewards list; the list contents are
 * ignored.
 */
package com.talsabex.ui.main

internal class RefreshListCollector(private val activity: BaseMainActivity) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun onRefreshed(list: List<*>) {
        activity.updateBannerVisibility()
    }
}
