package com.pos.fragment.selections

import com.pos.type.ProductBoxImageType
import com.pos.type.URL
import graphql.Field
import graphql.GraphQLTypes.notNull
import graphql.Selection

/**
 * Shared by the ProductBoxImage fragment on line-item boxImages, so changing a field here changes
 * that selection too.
 */
object TalsabexBoxImageSelections {
    public val __root: List<Selection> = listOf(
        Field.Builder("url", notNull(URL.type))
            .build(),
        Field.Builder("type", notNull(ProductBoxImageType.type))
            .build()
    )
}
