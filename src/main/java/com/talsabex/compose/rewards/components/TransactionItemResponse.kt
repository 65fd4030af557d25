/*
 * Two kinds of rewards transaction item: gift card or receipt.
 */
package com.talsabex.compose.rewards.components

enum class TransactionItemResponse {
    GIFT_CARD,
    RECEIPT
}
