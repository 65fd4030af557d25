/*
 * Holds the GraphQL object type descriptor named PublicStoreInfo, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class PublicStoreInfo {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("PublicStoreInfo").build()
    }
}
