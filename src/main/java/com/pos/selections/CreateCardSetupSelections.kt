package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.StripePaymentMethodSetupIntent
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.Selection
import s4.VariableRef

object CreateCardSetupSelections {
  /**
   * Both fields are non-null, so any non-null createCardSetup result carries both setupIntentId
   * and clientSecret.
   */
  private val `__createCardSetup`: List<Selection> = listOf(
    Field.Builder("setupIntentId", GraphQLTypes.nonNull(GraphQLString.Companion.type)).build(),
    Field.Builder("clientSecret", GraphQLTypes.nonNull(GraphQLString.Companion.type)).build(),
  )

  /**
   * The result itself is nullable, and the region comes from the "stripeRegion" variable.
   */
  private val `__customer`: List<Selection> = listOf(
    Field.Builder("createCardSetup", StripePaymentMethodSetupIntent.Companion.type).arguments(listOf(
      Argument.Builder("stripeRegion", VariableRef("stripeRegion")).build(),
    )).selections(`__createCardSetup`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
