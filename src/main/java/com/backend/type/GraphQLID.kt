/*
 * Pairs the GraphQL ID scalar with kotlin.String, so IDs are handled as strings.
 */
package com.backend.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
