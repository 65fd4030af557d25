package com.pos.fragment.selections

import com.pos.type.GraphQLString
import com.pos.type.StripePaymentMethodType
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2

object CustomerPaymentMethodSelections {
  /**
   * id and type are read for every payment method type. The card fields from ClientCardSelections
   * apply only when __typename is StripePaymentMethod.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("id", GraphQLString.type).build(),
    Field.FieldBuilder("type", StripePaymentMethodType.type).build(),
    InlineFragment.Builder("StripePaymentMethod", listOf("StripePaymentMethod")).selections(ClientCardSelections.__root).build()
  )
}
