package com.pos.selections

import com.pos.type.DeliveryAddressValidationResult
import com.pos.type.PrivateCustomerQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Checks a delivery address given by the "input" variable under the customer query field.
 */
public object ValidateDeliverySelections {
  /**
   * No sub-selection is built, so the result is read as one whole value.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("validateDeliveryAddress", DeliveryAddressValidationResult.type).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
