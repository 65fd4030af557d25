/*
 * Selects three required leaf fields for an earned status: an Int amount, a Boolean earned and an
 * EarnLoyaltyType type. With no nested objects, __root is the whole tree.
 */
package com.pos.fragment.selections

import com.pos.type.EarnLoyaltyType
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLInt
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull

object TalsabexEarnedStatusSelections {
    public val __root: List<Selection> = listOf(
        CompiledField.Builder("amount", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("earned", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("type", EarnLoyaltyType.type.notNull())
            .build()
    )
}
