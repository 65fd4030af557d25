/*
 * Holds the GraphQL object type descriptor named DoordashDetail, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class DoordashDetail {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("DoordashDetail").build()
    }
}
