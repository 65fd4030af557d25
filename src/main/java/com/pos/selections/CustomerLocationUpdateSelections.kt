/*
 * Describes the selections of a mutation that sends a customer's pickup location. It calls
 * public.customerUpdatePickup with one input object and reads the returned Order through the
 * ClientOrder fragment, alongside __typename.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicMutations

object CustomerLocationUpdateSelections {
  private val __customerUpdatePickup: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build()
  )

  /**
   * The input argument is an object literal. Its orderId, latitude and longitude fields are each
   * bound to the operation variable of the same name.
   */
  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerUpdatePickup", Order.type).arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
        "orderId" to CompiledVariable("orderId"),
        "latitude" to CompiledVariable("latitude"),
        "longitude" to CompiledVariable("longitude")
      )).build()
    )).selections(__customerUpdatePickup).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicMutations.type).selections(__public).build()
  )
}
