/*
 * Describes an upsell item modifier as its id plus its chosen options, each option read through a
 * fragment on OrderUpsellItemModifierOption that pulls in OrderUpsellItemModifierOptionSelections.
 * __options must stay above __root, which reads it during object initialization.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.OrderUpsellItemModifierOption
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderUpsellItemModifierSelections {
  private val __options: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("OrderUpsellItemModifierOption",
          listOf("OrderUpsellItemModifierOption")).selections(OrderUpsellItemModifierOptionSelections.__root).build()
  )

  /**
   * options is [OrderUpsellItemModifierOption!]!, so the list is always present, possibly empty.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("modifierId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("options", OrderUpsellItemModifierOption.type.notNull().list().notNull()).selections(__options).build()
  )
}
