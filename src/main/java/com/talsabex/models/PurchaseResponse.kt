/*
 * Wraps a single receipt id string for a purchase.
 */
package com.talsabex.models

data class PurchaseResponse(
        val receiptId: String
)
