package com.pos.fragment.selections

import com.pos.type.EarnLoyaltyType
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLInt
import graphql.Field
import graphql.GraphQLTypes.notNull
import graphql.Selection

object TalsabexEarnedStatusSelections {
    /**
     * All three fields are non-null, so consumers never handle a missing amount, flag or type.
     */
    public val __root: List<Selection> = listOf(
        Field.Builder("amount", notNull(GraphQLInt.type))
            .build(),
        Field.Builder("earned", notNull(GraphQLBoolean.type))
            .build(),
        Field.Builder("type", notNull(EarnLoyaltyType.type))
            .build()
    )
}
