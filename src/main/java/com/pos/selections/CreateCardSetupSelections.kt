/*
 * Selection tree for a customer mutation that creates a Stripe card setup intent for the
 * stripeRegion variable and reads back its id and client secret. Child lists precede their parents
 * because the object's vals initialize in order.
 */
package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.StripePaymentMethodSetupIntent
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object CreateCardSetupSelections {
  /**
   * Both fields are non-null, so any returned intent always carries setupIntentId and clientSecret
   * together. The intent object itself is nullable.
   */
  private val `__createCardSetup`: List<Selection> = listOf(
    CompiledField.Builder("setupIntentId", GraphQLString.Companion.type.notNull()).build(),
    CompiledField.Builder("clientSecret", GraphQLString.Companion.type.notNull()).build(),
  )

  private val `__customer`: List<Selection> = listOf(
    Field.Builder("createCardSetup", StripePaymentMethodSetupIntent.Companion.type).arguments(listOf(
      Argument.Builder("stripeRegion", VariableRef("stripeRegion")).build(),
    )).selections(`__createCardSetup`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
