/*
 * Selection for one line of an order's taxes and fees breakdown. It has a non-null type and name,
 * an optional percentage, and an optional Money amount that holds an integer amount and a
 * currency.
 */
package com.pos.fragment.selections

import com.pos.type.Currency
import com.pos.type.GraphQLFloat
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Money
import com.pos.type.OrderTaxesAndFeesBreakdownType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object TaxesAndFeesBreakdownItemSelections {
  /**
   * Sub-selection for the Money object. Inside it both fields are non-null, even though the amount
   * field that holds it may itself be null.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "amount",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      Currency.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "type",
      OrderTaxesAndFeesBreakdownType.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "percentage",
      GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      "amount",
      Money.type
    ).selections(
      __amount
    ).build()
  )
}
