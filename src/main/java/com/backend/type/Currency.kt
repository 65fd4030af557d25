package com.backend.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Custom scalar for currency values, mapped to kotlin.Any
 */
class Currency {
    companion object {
        /**
         * Values of this scalar are typed as kotlin.Any, so callers must cast.
         */
        val type: CustomScalarType = CustomScalarType(name = "Currency", className = "kotlin.Any")
    }
}
