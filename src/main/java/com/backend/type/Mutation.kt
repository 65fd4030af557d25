/*
 * Holds the GraphQL object type descriptor named Mutation, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class Mutation {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Mutation").build()
    }
}
