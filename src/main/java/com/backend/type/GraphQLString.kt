/*
 * Pairs the GraphQL String scalar with the Kotlin type name kotlin.String.
 */
package com.backend.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
