/*
 * Declares the DateTime custom scalar and maps it to kotlin.Any, leaving its values untyped.
 */
package com.customer.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
    companion object {
        val type: CustomScalarType = CustomScalarType(name = "DateTime", className = "kotlin.Any")
    }
}
