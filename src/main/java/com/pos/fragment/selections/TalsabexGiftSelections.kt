/*
 * Selects a gift as an optional product plus a separate gift price. The product carries modifiers,
 * and each modifier carries options. The tree runs from __root to __product to __modifiers to
 * __options, joined by selections(). The lists are declared innermost first because each outer
 * list reads the one above it while the object initializes.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Product
import com.pos.type.ProductModifier
import com.pos.type.ProductModifierOption
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object TalsabexGiftSelections {
    /**
     * Only optionId is required; order, name and price may all be null.
     */
    private val __options: List<Selection> = listOf(
        CompiledField.Builder("optionId", GraphQLID.type.notNull())
            .build(),
        Field.Builder("order", GraphQLInt.type)
            .build(),
        Field.Builder("name", GraphQLString.type)
            .build(),
        Field.Builder("price", GraphQLInt.type)
            .build()
    )

    /**
     * minSelection and maxSelection are nullable Ints, so either bound can be missing. options is
     * required, has no null entries, and may be empty.
     */
    private val __modifiers: List<Selection> = listOf(
        CompiledField.Builder("modifierId", GraphQLID.type.notNull())
            .build(),
        Field.Builder("name", GraphQLString.type)
            .build(),
        Field.Builder("specialType", ProductModifierSpecialType.type)
            .build(),
        Field.Builder("maxSelection", GraphQLInt.type)
            .build(),
        Field.Builder("minSelection", GraphQLInt.type)
            .build(),
        CompiledField.Builder("options", ProductModifierOption.type.notNull().list().notNull())
            .selections(__options)
            .build()
    )

    /**
     * Only productId is required. modifiers is a nullable list of non-null modifiers.
     */
    private val __product: List<Selection> = listOf(
        CompiledField.Builder("productId", GraphQLID.type.notNull())
            .build(),
        Field.Builder("name", GraphQLString.type)
            .build(),
        Field.Builder("image", GraphQLString.type)
            .build(),
        Field.Builder("giftingImage", GraphQLString.type)
            .build(),
        Field.Builder("description", GraphQLString.type)
            .build(),
        Field.Builder("price", GraphQLInt.type)
            .build(),
        Field.Builder("specialType", ProductSpecialType.type)
            .build(),
        CompiledField.Builder("modifiers", ProductModifier.type.notNull().list())
            .selections(__modifiers)
            .build()
    )

    /**
     * Both fields are optional, and this price is distinct from the product's own price.
     */
    public val __root: List<Selection> = listOf(
        Field.Builder("product", Product.type)
            .selections(__product)
            .build(),
        Field.Builder("price", GraphQLInt.type)
            .build()
    )
}
