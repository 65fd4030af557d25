/*
 * Holds only the Apollo ObjectType descriptor for the schema type AuthenticatedStoreQueries.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class AuthenticatedStoreQueries {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AuthenticatedStoreQueries").build()
    }
}
