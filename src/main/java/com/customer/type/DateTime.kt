package com.customer.type

import s4.CustomScalarType

class DateTime {
    companion object {
        /**
         * Values are typed as kotlin.Any, so callers check or cast them before use.
         */
        val type: CustomScalarType = CustomScalarType(name = "DateTime", className = "kotlin.Any")
    }
}
