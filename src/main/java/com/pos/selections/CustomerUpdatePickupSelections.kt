/*
 * Describes the selections of a pickup-update mutation that returns only the formatted receipt of
 * the updated order. public.customerUpdatePickup takes one input variable, and its
 * formattedReceipt is read through the FormattedReceipt fragment together with __typename.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.FormattedReceiptSelections
import com.pos.type.FormattedOrderReceipt
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicMutations

object CustomerUpdatePickupSelections {
  private val __formattedReceipt: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("FormattedOrderReceipt", listOf("FormattedOrderReceipt")).selections(FormattedReceiptSelections.__root).build()
  )

  private val __customerUpdatePickup: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedReceipt", FormattedOrderReceipt.type).selections(__formattedReceipt).build()
  )

  /**
   * CustomerLocationUpdateSelections builds the input object from separate variables. Here, by
   * contrast, the whole input is bound to a single operation variable named input, so the caller
   * supplies its entire shape.
   */
  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerUpdatePickup", Order.type).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__customerUpdatePickup).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicMutations.type).selections(__public).build()
  )
}
