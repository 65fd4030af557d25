/*
 * Holds the GraphQL object type descriptor named FullStoreInfo, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class FullStoreInfo {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("FullStoreInfo").build()
    }
}
