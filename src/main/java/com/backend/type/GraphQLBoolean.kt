/*
 * Pairs the GraphQL Boolean scalar with the Kotlin type name kotlin.Boolean.
 */
package com.backend.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
