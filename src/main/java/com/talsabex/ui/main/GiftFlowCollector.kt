/*
 * Collects the customer gifts flow, handing each emitted list to a GiftListCollector for this
 * activity.
 */
package com.talsabex.ui.main

import com.talsabex.managers.CustomerDataManager

internal class GiftFlowCollector(private val activity: BaseMainActivity) {
    suspend fun collectGifts() {
        CustomerDataManager.gifts.collect(GiftListCollector(activity))
    }
}
