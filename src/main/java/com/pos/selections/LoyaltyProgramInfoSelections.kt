/*
 * Selection tree for a query that reads the loyalty redemption config from the public root,
 * following public → loyalty → config → two integer fields. It uses no arguments, variables or
 * fragments, so the tree is the same on every execution.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.pos.type.GraphQLInt
import com.pos.type.LoyaltyConfig
import com.pos.type.PublicLoyaltyQueries
import com.pos.type.PublicQueries

object LoyaltyProgramInfoSelections {
    /**
     * Both integers are nullable, so code that combines them must handle either one being missing.
     */
    private val __config: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "centValueForSingleRedemption",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "pointQuantityForSingleRedemption",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * config is nullable, so both integers can be absent together.
     */
    private val __loyalty: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "config",
            type = LoyaltyConfig.type
        )
            .selections(selections = __config)
            .build()
    )

    private val __public: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "loyalty",
            type = PublicLoyaltyQueries.type
        )
            .selections(selections = __loyalty)
            .build()
    )

    /**
     * Every level from public down is nullable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "public",
            type = PublicQueries.type
        )
            .selections(selections = __public)
            .build()
    )
}
