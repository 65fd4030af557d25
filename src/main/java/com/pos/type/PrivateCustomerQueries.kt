/*
 * Declares the PrivateCustomerQueries object type for the Apollo GraphQL schema.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class PrivateCustomerQueries {
    companion object {
        val type: ObjectType = ObjectType.Builder("PrivateCustomerQueries").build()
    }
}
