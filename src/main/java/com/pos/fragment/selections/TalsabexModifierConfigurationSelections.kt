/*
 * Selects a product's default modifier configuration: an optional defaults object holding a
 * nullable list of modifiers, each with a required list of option entries. The tree runs from
 * __root to __defaults to __modifiers to __options, joined by selections(). Each list is declared
 * below the one it reads because object properties initialize top to bottom.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.ProductModifierConfigurationDefaults
import com.pos.type.ProductModifierConfigurationModifier
import com.pos.type.ProductModifierConfigurationOption
import com.pos.type.ProductModifierConfigurationOptionMeasurementUnit
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object TalsabexModifierConfigurationSelections {
    /**
     * optionId and quantity are required, but measurementUnit may be null, so a quantity can
     * arrive without a unit.
     */
    private val __options: List<Selection> = listOf(
        CompiledField.Builder("optionId", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("quantity", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("measurementUnit", ProductModifierConfigurationOptionMeasurementUnit.type)
            .build()
    )

    /**
     * options is [ProductModifierConfigurationOption!]!, never null and with no null entries,
     * though it may be empty.
     */
    private val __modifiers: List<Selection> = listOf(
        CompiledField.Builder("modifierId", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("options", ProductModifierConfigurationOption.type.notNull().list().notNull())
            .selections(__options)
            .build()
    )

    /**
     * modifiers may be null, but any list that is returned contains no null modifiers.
     */
    private val __defaults: List<Selection> = listOf(
        CompiledField.Builder("modifiers", ProductModifierConfigurationModifier.type.notNull().list())
            .selections(__modifiers)
            .build()
    )

    public val __root: List<Selection> = listOf(
        Field.Builder("defaults", ProductModifierConfigurationDefaults.type)
            .selections(__defaults)
            .build()
    )
}
