/*
 * Describes one reward status: a required amount, earned flag and EarnRewardsType, plus an
 * optional order id and an optional DateTime expiry. Every field is a leaf, so no nested selection
 * list has to be declared before __root.
 */
package com.customer.fragment.selections

import com.customer.type.DateTime
import com.customer.type.EarnRewardsType
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull

object TalsabexRewardStatusSelections {
  val __root: List<Selection> = listOf(
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("earned", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("type", EarnRewardsType.type.notNull()).build(),
    CompiledField.Builder("orderId", GraphQLString.type).build(),
    CompiledField.Builder("expires", DateTime.type).build()
  )
}
