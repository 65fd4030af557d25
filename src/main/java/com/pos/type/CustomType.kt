package com.pos.type

import com.apollographql.apollo.api.ScalarType

// Escalares personalizados del esquema y la clase Kotlin a la que se mapean.
enum class CustomType : ScalarType {
    /**
     * DATETIME and POSITIVEINT map to kotlin.Any, so their values are not converted to a typed
     * Kotlin class.
     */
    DATETIME {
        override fun className(): String = "kotlin.Any"

        override fun typeName(): String = "DateTime"
    },
    ID {
        override fun className(): String = "kotlin.String"

        override fun typeName(): String = "ID"
    },
    POSITIVEINT {
        override fun className(): String = "kotlin.Any"

        override fun typeName(): String = "PositiveInt"
    };
}
