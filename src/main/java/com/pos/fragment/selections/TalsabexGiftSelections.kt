package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Product
import com.pos.type.ProductModifier
import com.pos.type.ProductModifierOption
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType
import graphql.Field
import graphql.GraphQLTypes.list
import graphql.GraphQLTypes.notNull
import graphql.Selection

object TalsabexGiftSelections {
    /**
     * Only optionId is guaranteed; order, name and price may be null, so sorting by order must
     * allow missing values.
     */
    private val __options: List<Selection> = listOf(
        Field.Builder("optionId", notNull(GraphQLID.type))
            .build(),
        Field.Builder("order", GraphQLInt.type)
            .build(),
        Field.Builder("name", GraphQLString.type)
            .build(),
        Field.Builder("price", GraphQLInt.type)
            .build()
    )

    /**
     * minSelection and maxSelection are both nullable, so a modifier may have no selection bounds.
     */
    private val __modifiers: List<Selection> = listOf(
        Field.Builder("modifierId", notNull(GraphQLID.type))
            .build(),
        Field.Builder("name", GraphQLString.type)
            .build(),
        Field.Builder("specialType", ProductModifierSpecialType.type)
            .build(),
        Field.Builder("maxSelection", GraphQLInt.type)
            .build(),
        Field.Builder("minSelection", GraphQLInt.type)
            .build(),
        Field.Builder("options", notNull(list(notNull(ProductModifierOption.type))))
            .selections(__options)
            .build()
    )

    /**
     * Only productId is non-null. modifiers is a nullable list, but each modifier in it always
     * carries an options list.
     */
    private val __product: List<Selection> = listOf(
        Field.Builder("productId", notNull(GraphQLID.type))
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
        Field.Builder("modifiers", list(notNull(ProductModifier.type)))
            .selections(__modifiers)
            .build()
    )

    /**
     * Both the product and the top-level price are nullable.
     */
    public val __root: List<Selection> = listOf(
        Field.Builder("product", Product.type)
            .selections(__product)
            .build(),
        Field.Builder("price", GraphQLInt.type)
            .build()
    )
}
