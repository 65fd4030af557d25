package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.ProductModifierConfigurationDefaults
import com.pos.type.ProductModifierConfigurationModifier
import com.pos.type.ProductModifierConfigurationOption
import com.pos.type.ProductModifierConfigurationOptionMeasurementUnit
import graphql.Field
import graphql.GraphQLTypes.list
import graphql.GraphQLTypes.notNull
import graphql.Selection

object TalsabexModifierConfigurationSelections {
    private val __options: List<Selection> = listOf(
        Field.Builder("optionId", notNull(GraphQLID.type))
            .build(),
        Field.Builder("quantity", notNull(GraphQLInt.type))
            .build(),
        Field.Builder("measurementUnit", ProductModifierConfigurationOptionMeasurementUnit.type)
            .build()
    )

    private val __modifiers: List<Selection> = listOf(
        Field.Builder("modifierId", notNull(GraphQLID.type))
            .build(),
        Field.Builder("options", notNull(list(notNull(ProductModifierConfigurationOption.type))))
            .selections(__options)
            .build()
    )

    /**
     * Placed after __modifiers because object properties initialize in order, and an unbuilt list
     * would read as null.
     */
    private val __defaults: List<Selection> = listOf(
        Field.Builder("modifiers", list(notNull(ProductModifierConfigurationModifier.type)))
            .selections(__modifiers)
            .build()
    )

    /**
     * defaults and its modifiers list may both be null, but each modifier's options list is always
     * present.
     */
    public val __root: List<Selection> = listOf(
        Field.Builder("defaults", ProductModifierConfigurationDefaults.type)
            .selections(__defaults)
            .build()
    )
}
