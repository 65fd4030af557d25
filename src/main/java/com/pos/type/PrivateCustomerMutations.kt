/*
 * Declares the PrivateCustomerMutations object type for the Apollo GraphQL schema.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class PrivateCustomerMutations {
    companion object {
        val type: ObjectType = ObjectType.Builder("PrivateCustomerMutations").build()
    }
}
