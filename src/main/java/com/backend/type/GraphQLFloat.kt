package com.backend.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
    public companion object {
        /**
         * The GraphQL "Float" scalar is paired with kotlin.Float here, not kotlin.Double.
         */
        public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
    }
}
