/*
 * Holds the GraphQL object type descriptor named PublicCookieFlavor, built with no further builder
 * options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class PublicCookieFlavor {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("PublicCookieFlavor").build()
    }
}
