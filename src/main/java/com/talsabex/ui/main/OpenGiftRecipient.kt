package com.talsabex.ui.main

import com.talsabex.managers.DeepLink
import com.talsabex.services.Service
import com.pos.FetchRecipient

suspend fun BaseMainActivity.openGiftRecipient(deepLink: DeepLink) {
    try {
        // Non-Gifting links or a null recipientId return before querying.
        val res = Service.pos.query(FetchRecipient((deepLink as? DeepLink.Gifting)?.recipientId ?: return)).execute()
        res.data?.public?.recipients?.recipient?.giftRecipient?.let {
            // deepLink is a Gifting link here: non-Gifting links already returned above.
            openGift(it, deepLink.signature)
        }
    } catch (e: Exception) {
        // Failures are ignored; the gift is simply not opened
    }
}
