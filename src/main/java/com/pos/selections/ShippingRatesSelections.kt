/*
 * Describes a public query that fetches, for one order, a list of shipping rates and a shipping
 * estimate, as an Apollo compiled selection tree. __root wraps __public, which holds both
 * top-level fields. Each leaf list, such as __rate, is declared before the list that uses it,
 * because properties of a Kotlin object initialize in textual order and a forward reference would
 * read null. Both fields read the same orderId variable.
 */
package com.pos.selections

import com.pos.type.Currency
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Money
import com.pos.type.PublicQueries
import com.pos.type.ShippingEstimate
import com.pos.type.ShippingRate
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Selection tree of the query; notNull() marks a type as non-null, list() makes it a list.
object ShippingRatesSelections {
  /**
   * These are the Money subfields. amount and currency are non-null, but the enclosing rate field
   * may itself be null.
   */
  private val __rate = listOf(
    CompiledField.Builder(
      "amount",
      GraphQLInt.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      Currency.type.notNull()
    ).build()
  )

  private val __shippingRates = listOf(
    CompiledField.Builder(
      "rate",
      Money.type
    ).selections(__rate).build(),
    CompiledField.Builder(
      "carrier",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "carrierService",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "estimatedDays",
      GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      "shippingRateId",
      GraphQLString.type
    ).build()
  )

  private val __shippingEstimate = listOf(
    CompiledField.Builder(
      "ships",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "delivers",
      GraphQLString.type
    ).build()
  )

  /**
   * ShippingRate.type.notNull().list() reads as [ShippingRate!], so the list may be null and its
   * elements may not. The estimate field is aliased, so its data arrives under the key estimate
   * rather than shippingEstimate.
   */
  private val __public = listOf(
    CompiledField.Builder(
      "shippingRates",
      ShippingRate.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        "orderId",
        CompiledVariable("orderId")
      ).build()
    ))
    .selections(__shippingRates).build(),
    CompiledField.Builder(
      "shippingEstimate",
      ShippingEstimate.type.notNull()
    ).alias("estimate").arguments(listOf(
      CompiledArgument.Builder(
        "orderId",
        CompiledVariable("orderId")
      ).build()
    ))
    .selections(__shippingEstimate).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "public",
      PublicQueries.type
    ).selections(__public).build()
  )
}
