/*
 * Lists what an order upsell fragment selects: a non-null title and a non-null list of non-null
 * items. Each item takes its fields from OrderUpsellItemSelections.__root, so this tree nests two
 * fragments deep, down to the modifiers.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLString
import com.pos.type.OrderUpsellItem
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderUpsellSelections {
  /**
   * Declared before __root, which reads it while the object initializes in source order.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "OrderUpsellItem",
      listOf("OrderUpsellItem")
    ).selections(
      OrderUpsellItemSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "items",
      OrderUpsellItem.type.notNull().list().notNull()
    ).selections(
      __items
    ).build(),
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build()
  )
}
