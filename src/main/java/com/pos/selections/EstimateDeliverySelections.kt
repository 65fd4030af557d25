/*
 * Describes the selections of a public query that estimates delivery for an address.
 * public.estimateDeliveryAddress takes one input variable and returns a validation result and a
 * delivery time.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.type.DeliveryAddressEstimate
import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries

object EstimateDeliverySelections {
  /**
   * validation is non-null and has no sub-selections, while deliveryTime is a nullable String. The
   * whole estimate is also nullable.
   */
  private val __estimateDeliveryAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder("validation", DeliveryAddressValidationResult.type.notNull()).build(),
    CompiledField.Builder("deliveryTime", GraphQLString.type).build()
  )

  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("estimateDeliveryAddress", DeliveryAddressEstimate.type).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__estimateDeliveryAddress).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
