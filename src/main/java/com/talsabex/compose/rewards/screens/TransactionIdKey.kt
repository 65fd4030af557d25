/*
 * Key provider that identifies a transaction row by its transactionId alone.
 */
package com.talsabex.compose.rewards.screens

import com.pos.fragment.Transaction

internal object TransactionIdKey: (Int, Transaction) -> Any{
    override fun invoke(p1: Int, p2: Transaction):String {
        return p2.transactionId
    }
}
