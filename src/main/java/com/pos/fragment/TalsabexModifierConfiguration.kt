/*
 * Carries the typed Apollo fragment result for a product's default modifier choices: each default
 * modifier, keyed by modifierId, lists option ids with a non-null quantity and an optional
 * measurement unit.
 */
package com.pos.fragment

import com.pos.type.ProductModifierConfigurationOptionMeasurementUnit
import com.apollographql.apollo3.api.Fragment

data class TalsabexModifierConfiguration(
    val defaults: Defaults?,
) : Fragment.Data {
    data class Defaults(
        val modifiers: List<Modifier>?,
    )

    data class Modifier(
        val modifierId: String,
        val options: List<Option>,
    )

    data class Option(
        val optionId: String,
        val quantity: Int,
        val measurementUnit: ProductModifierConfigurationOptionMeasurementUnit?,
    )
}
