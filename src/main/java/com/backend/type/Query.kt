/*
 * Holds the GraphQL object type descriptor named Query, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Query").build()
    }
}
