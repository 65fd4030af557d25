package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import compiled.Field
import compiled.GraphQLTypes
import compiled.Selection2

object OrderRewardProductSelections {
  /**
   * All five fields are non-null. Under GraphQL rules, a null from the server for any of them
   * propagates up to the enclosing field.
   */
  val __root: List<Selection2> = listOf(
      Field.FieldBuilder("image", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      Field.FieldBuilder("name", GraphQLTypes.notNull(
          GraphQLString.type)).build(),
      Field.FieldBuilder("pointCostAtTimeOfOrder", GraphQLTypes.notNull(
          GraphQLInt.type)).build(),
      Field.FieldBuilder("productId", GraphQLTypes.notNull(
          GraphQLID.type)).build(),
      Field.FieldBuilder("rewardProductId", GraphQLTypes.notNull(
          GraphQLID.type)).build()
  )
}
