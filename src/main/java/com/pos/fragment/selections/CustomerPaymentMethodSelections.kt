/*
 * Lists the fields Apollo reads for a customer payment method and merges in ClientCardSelections
 * when the object is a StripePaymentMethod.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLString
import com.pos.type.StripePaymentMethodType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object CustomerPaymentMethodSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("type", StripePaymentMethodType.type).build(),
    InlineFragment.Builder("StripePaymentMethod", listOf("StripePaymentMethod")).selections(ClientCardSelections.__root).build()
  )
}
