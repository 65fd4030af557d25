/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type LineupSortOption.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class LineupSortOption {
    companion object {
        val type: ObjectType = ObjectType.Builder("LineupSortOption").build()
    }
}
