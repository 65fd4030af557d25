/*
 * Turns a key function of index and transaction into an index-only function by looking up
 * items[p1].
 */
package com.talsabex.compose.rewards.screens

import com.pos.fragment.Transaction

internal class TransactionKeyLambda(
    private val key:(Int, Transaction) -> Any,
    private val items: List<Transaction>
):(Int) -> Any{
    override fun invoke(p1: Int): Any {
        return key.invoke(p1, items[p1])
    }
}
