/*
 * Describes the URL custom scalar, whose values are typed as kotlin.Any.
 */
package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType

class URL {
    companion object {
        val type = CustomScalarType(
             "URL",
             "kotlin.Any"
        )
    }
}
