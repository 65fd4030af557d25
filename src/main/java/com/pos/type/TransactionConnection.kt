/*
 * Holds the GraphQL object type descriptor named TransactionConnection, built with no further
 * settings.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class TransactionConnection {
    companion object {
        val type = ObjectType.Builder("TransactionConnection")
            .build()
    }
}
