/*
 * Collects the gift list and, on each emission that has a gift, passes the opening of the first
 * gift as the callback to authenticationCheck.
 */
package com.talsabex.ui.main

import com.talsabex.managers.CustomerDataManager

internal suspend fun BaseMainActivity.collectUnreceivedGifts() {
    CustomerDataManager.gifts.collect { gifts ->
        val giftToOpen = gifts.firstOrNull()
        if (giftToOpen != null) {
            authenticationCheck(this@collectUnreceivedGifts) {
                openGift(giftToOpen)
            }
        }
    }
}
