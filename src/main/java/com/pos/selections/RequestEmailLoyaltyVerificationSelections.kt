/*
 * Describes a mutation that requests an email loyalty verification code: customer →
 * requestEmailLoyaltyVerificationCode(email), returning a nullable Boolean. It has just one
 * private list, declared before __root because __root embeds it.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.pos.type.GraphQLBoolean
import com.pos.type.PrivateCustomerMutations

public object RequestEmailLoyaltyVerificationSelections {
  /**
   * The field is a scalar leaf, so it takes the email variable as its argument but has no child
   * selections.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestEmailLoyaltyVerificationCode",
      type = GraphQLBoolean.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "email",
          value = CompiledVariable("email")
        ).build()
      )
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerMutations.type
    ).selections(
      selections = __customer
    ).build()
  )
}
