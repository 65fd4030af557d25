package com.backend.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
    public companion object {
        /**
         * The GraphQL "Float" scalar is paired with kotlin.Double here.
         */
        public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}
