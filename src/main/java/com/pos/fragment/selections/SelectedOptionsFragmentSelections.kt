/*
 * Selection set for a chosen product option: id, name, quantity, price and an optional image. All
 * of them are scalars with no nested selections.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Only __root is exposed, and every entry is a leaf, so a change to option data means editing just
 * this list.
 */
object SelectedOptionsFragmentSelections {
  /**
   * image is the only field without the notNull() wrapper; the other four, including price, carry it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "optionId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "optionName",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "quantity",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "image",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "price",
      GraphQLInt.type.notNull()
    ).build()
  )
}
