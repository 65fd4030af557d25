/*
 * Holds the GraphQL object type descriptor named GoogleAddressSearchResult, built with no further
 * builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class GoogleAddressSearchResult {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("GoogleAddressSearchResult").build()
    }
}
