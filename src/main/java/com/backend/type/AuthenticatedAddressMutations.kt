/*
 * Holds only the Apollo ObjectType descriptor for the schema type AuthenticatedAddressMutations.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class AuthenticatedAddressMutations {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AuthenticatedAddressMutations").build()
    }
}
