package com.pos.type

import s4.CustomScalarType

class URL {
    companion object {
        /**
         * The URL scalar maps to kotlin.Any, so no narrower Kotlin type applies.
         */
        val type = CustomScalarType(
             "URL",
             "kotlin.Any"
        )
    }
}
