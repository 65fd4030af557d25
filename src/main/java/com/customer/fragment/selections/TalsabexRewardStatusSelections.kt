package com.customer.fragment.selections

import com.customer.type.DateTime
import com.customer.type.EarnRewardsType
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import s4.Field
import s4.GraphQLTypes
import s4.Selection

object TalsabexRewardStatusSelections {
  /**
   * amount, earned and type are always present. orderId and expires may be null, and expires uses
   * the DateTime scalar rather than a String.
   */
  val __root: List<Selection> = listOf(
    Field.FieldBuilder("amount", GraphQLTypes.notNull(GraphQLInt.type)).build(),
    Field.FieldBuilder("earned", GraphQLTypes.notNull(GraphQLBoolean.type)).build(),
    Field.FieldBuilder("type", GraphQLTypes.notNull(EarnRewardsType.type)).build(),
    Field.FieldBuilder("orderId", GraphQLString.type).build(),
    Field.FieldBuilder("expires", DateTime.type).build()
  )
}
