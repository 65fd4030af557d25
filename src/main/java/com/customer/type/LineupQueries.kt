/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type LineupQueries.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class LineupQueries {
    companion object {
        val type: ObjectType = ObjectType.Builder("LineupQueries").build()
    }
}
