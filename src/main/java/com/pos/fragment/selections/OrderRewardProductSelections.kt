/*
 * Lists the five scalar fields read for a reward product on an order, image, name, point cost,
 * product id and reward product id, each wrapped in notNull() so none may come back null.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object OrderRewardProductSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("image", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("pointCostAtTimeOfOrder", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("productId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("rewardProductId", GraphQLID.type.notNull()).build()
  )
}
