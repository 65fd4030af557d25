/*
 * Describes a public query that fetches the carrier rates for one order, passed as orderId, as an
 * Apollo compiled selection tree. The nesting runs public → shippoShippingRates → rate fields →
 * servicelevel. Each inner list is declared above the one that embeds it, because a Kotlin object
 * initializes its properties in textual order. No field here uses a fragment, so no __typename is
 * requested.
 */
package com.pos.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.ShippoShippingRate
import com.pos.type.ShippoShippingServiceLevel
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Selection tree of the query; notNull() marks a type as non-null, list() makes it a list.
object ShippoShippingRatesSelections {
  private val __servicelevel = listOf(
    CompiledField.Builder(
      "name",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "terms",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "token",
      GraphQLString.type
    ).build()
  )

  /**
   * Field names keep the server's snake_case. amount is selected as a string, not a number, and
   * only object_id is an ID. No field has notNull(), so any of them may be null in a response.
   */
  private val __shippoShippingRates = listOf(
    CompiledField.Builder(
      "object_id",
      GraphQLID.type
    ).build(),
    CompiledField.Builder(
      "provider",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "amount",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "currency",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "estimated_days",
      GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      "servicelevel",
      ShippoShippingServiceLevel.type
    ).selections(__servicelevel).build(),
    CompiledField.Builder(
      "provider_image_75",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "provider_image_200",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "arrives_by",
      GraphQLString.type
    ).build()
  )

  /**
   * [ShippoShippingRate!] means the list itself may be null, while each element may not.
   */
  private val __public = listOf(
    CompiledField.Builder(
      "shippoShippingRates",
      ShippoShippingRate.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        "orderId",
        CompiledVariable("orderId")
      ).build()
    ))
    .selections(__shippoShippingRates).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "public",
      PublicQueries.type
    ).selections(__public).build()
  )
}
