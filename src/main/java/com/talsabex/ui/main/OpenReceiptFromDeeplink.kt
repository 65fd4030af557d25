/*
 * Resolves a Receipt deep link to its client order through a POS query and opens that order's
 * receipt.
 */
package com.talsabex.ui.main

import com.talsabex.managers.DeepLink
import com.talsabex.services.Service
import com.pos.GetOrderFromReceipt

internal suspend fun BaseMainActivity.openReceiptFromDeeplink(deepLink: DeepLink) {
    try {
        // Non-Receipt links return before any query.
        val res = Service.pos.query(GetOrderFromReceipt((deepLink as? DeepLink.Receipt)?.receiptId ?: return)).execute()
        res.data?.public?.order?.clientOrder?.let { openReceipt(it) }
    } catch (e: Exception) {
        // Failures are ignored; the receipt is simply not opened
    }
}
