/*
 * Describes, for the Apollo runtime, what an order upsell item fragment selects. image, name,
 * price and productId are non-null. applyModifiers is a nullable list of non-null modifier
 * objects. Each modifier object selects __typename and spreads
 * OrderUpsellItemModifierSelections.__root under an OrderUpsellItemModifier type condition, so
 * fields added there appear here without edits.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderUpsellItemModifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderUpsellItemSelections {
  /**
   * This list must stay above __root because Kotlin initializes object properties in source order.
   * If it moved below, __root would read it before it is assigned.
   */
  private val __applyModifiers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "OrderUpsellItemModifier",
      listOf("OrderUpsellItemModifier")
    ).selections(
      OrderUpsellItemModifierSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "applyModifiers",
      OrderUpsellItemModifier.type.notNull().list()
    ).selections(
      __applyModifiers
    ).build(),
    CompiledField.Builder(
      "image",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "price",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "productId",
      GraphQLID.type.notNull()
    ).build()
  )
}
