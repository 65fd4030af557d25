/*
 * Holds only the Apollo ObjectType descriptor for the schema type AuthenticatedUserMutations.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class AuthenticatedUserMutations {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AuthenticatedUserMutations").build()
    }
}
