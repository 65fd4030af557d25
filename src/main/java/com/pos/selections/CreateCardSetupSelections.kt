package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.StripePaymentMethodSetupIntent
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateCardSetupSelections {
  /**
   * Both fields are non-null, so any non-null createCardSetup result carries both setupIntentId
   * and clientSecret.
   */
  private val `__createCardSetup`: List<CompiledSelection> = listOf(
    CompiledField.Builder("setupIntentId", GraphQLString.Companion.type.notNull()).build(),
    CompiledField.Builder("clientSecret", GraphQLString.Companion.type.notNull()).build(),
  )

  /**
   * The result itself is nullable, and the region comes from the "stripeRegion" variable.
   */
  private val `__customer`: List<CompiledSelection> = listOf(
    CompiledField.Builder("createCardSetup", StripePaymentMethodSetupIntent.Companion.type).arguments(listOf(
      CompiledArgument.Builder("stripeRegion", CompiledVariable("stripeRegion")).build(),
    )).selections(`__createCardSetup`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
