/*
 * Selects the option id and quantity, both non-null, for an upsell item modifier option;
 * OrderUpsellItemModifierSelections applies it through a typed fragment.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object OrderUpsellItemModifierOptionSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("optionId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("quantity", GraphQLInt.type.notNull()).build()
  )
}
