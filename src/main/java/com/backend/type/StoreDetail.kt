/*
 * Holds the GraphQL object type descriptor named StoreDetail, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class StoreDetail {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("StoreDetail").build()
    }
}
