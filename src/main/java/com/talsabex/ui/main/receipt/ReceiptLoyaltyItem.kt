/*
 * Carries a loyalty points count as one receipt entry; no range is enforced, so zero or negative
 * values pass.
 */
package com.talsabex.ui.main.receipt

data class ReceiptLoyaltyItem(val points: Int): ReceiptViewItem()
