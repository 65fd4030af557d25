/*
 * Declares the PositiveInt custom scalar, whose client-side type is kotlin.Any.
 */
package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType

class PositiveInt {
    companion object {
        val type: CustomScalarType = CustomScalarType("PositiveInt", "kotlin.Any")
    }
}
