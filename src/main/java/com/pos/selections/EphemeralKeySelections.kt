/*
 * Describes the selections of a query that fetches a customer's ephemeralKey as a nullable String,
 * passing the apiVersion and stripeRegion operation variables as arguments. The result is a
 * scalar, so there is no nested selection set.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries

object EphemeralKeySelections {
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("ephemeralKey", GraphQLString.type).arguments(listOf(
      CompiledArgument.Builder("apiVersion", CompiledVariable("apiVersion")).build(),
      CompiledArgument.Builder("stripeRegion", CompiledVariable("stripeRegion")).build()
    )).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
