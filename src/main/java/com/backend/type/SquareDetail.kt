/*
 * Holds the GraphQL object type descriptor named SquareDetail, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class SquareDetail {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("SquareDetail").build()
    }
}
