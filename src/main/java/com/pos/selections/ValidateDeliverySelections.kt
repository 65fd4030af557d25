/*
 * Describes a query that selects customer and, beneath it, validateDeliveryAddress, with the input
 * argument bound to the input variable. No sub-fields are listed under validateDeliveryAddress.
 */
package com.pos.selections

import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.PrivateCustomerQueries
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder

public object ValidateDeliverySelections {
  /**
   * __customer must stay declared before __root, which reads it during initialization.
   */
  private val __customer: List<CompiledSelection> = listOf(
    FieldBuilder("validateDeliveryAddress", DeliveryAddressValidationResult.type).arguments(listOf(
        ArgumentBuilder("input", VariableRef("input")).build()
      )).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    FieldBuilder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
