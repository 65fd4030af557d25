/*
 * Callback taking a store: calls close first, then has the activity execute a TourOrder deep link
 * for it.
 */
package com.talsabex.ui.main

import com.backend.fragment.PublicStore
import com.talsabex.managers.DeepLink

internal class TourOrderCallback(
    private val close: () -> Unit,
    private val activity: BaseMainActivity,
) : (PublicStore) -> Unit {
    override fun invoke(store: PublicStore) {
        close()
        activity.executeDeeplink(DeepLink.TourOrder(store))
    }
}
