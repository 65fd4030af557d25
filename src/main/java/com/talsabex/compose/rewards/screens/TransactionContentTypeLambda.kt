/*
 * Maps a lazy list index to a content type, giving null for every index.
 */
package com.talsabex.compose.rewards.screens

import com.pos.fragment.Transaction

internal class TransactionContentTypeLambda(
    private val items: List<Transaction>
):(Int) -> Any?{
    override fun invoke(p1: Int): Any? {
        // Indexing still throws for an index outside the items list.
        val item = items[p1]
        return null
    }
}
