/*
 * Pairs the GraphQL Int scalar with the Kotlin type name kotlin.Int.
 */
package com.backend.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
