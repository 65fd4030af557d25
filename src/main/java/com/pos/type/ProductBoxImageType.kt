/*
 * Maps product box image kinds between schema strings and Kotlin constants. Names the client does
 * not recognise fall back to UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class ProductBoxImageType(val rawValue: String) {
    BASE(rawValue = "BASE"),
    LID(rawValue = "LID"),
    CLOSED(rawValue = "CLOSED"),
    SLEEVE(rawValue = "SLEEVE"),
    BACKGROUND(rawValue = "BACKGROUND"),
    /**
     * UNKNOWN__ is excluded from type and knownEntries. It covers raw values that match no known
     * entry.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
            "ProductBoxImageType",
            listOf("BASE", "LID", "CLOSED", "SLEEVE", "BACKGROUND")
        )

        /**
         * Each read builds a new list.
         */
        val knownEntries: List<ProductBoxImageType>
            get() = listOf(BASE, LID, CLOSED, SLEEVE, BACKGROUND)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<ProductBoxImageType> = knownEntries.toTypedArray()

        /**
         * This searches all entries in order. For example, "LID" gives LID, while "lid" or "TOP"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ProductBoxImageType =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
