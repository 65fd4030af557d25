/*
 * Pairs the custom HexColorCode scalar with kotlin.Any, so its values carry no specific Kotlin
 * type.
 */
package com.backend.type

import com.apollographql.apollo3.api.CustomScalarType

public class HexColorCode {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("HexColorCode", "kotlin.Any")
    }
}
