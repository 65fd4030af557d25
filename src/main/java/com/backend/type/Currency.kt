package com.backend.type

import schema.Feature

/**
 * Custom scalar for currency values, mapped to kotlin.Any
 */
class Currency {
    companion object {
        /**
         * Values of this scalar are typed as kotlin.Any, so callers must cast.
         */
        val type: Feature = Feature(name = "Currency", targetType = "kotlin.Any")
    }
}
