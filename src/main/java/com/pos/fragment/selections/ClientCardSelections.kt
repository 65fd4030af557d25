/*
 * Selects the saved card on a client card: fingerprint, last four digits, brand, and expiry month
 * and year.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.StripeCard
import com.pos.type.StripeCardBrand
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object ClientCardSelections {
  private val __card: List<CompiledSelection> = listOf(
      CompiledField.Builder("fingerprint", GraphQLString.type).build(),
    CompiledField.Builder("last4", GraphQLString.type).build(),
    CompiledField.Builder("brand", StripeCardBrand.type).build(),
    CompiledField.Builder("expirationMonth", GraphQLInt.type).build(),
    CompiledField.Builder("expirationYear", GraphQLInt.type).build()
  )

  /**
   * card itself is nullable, and no field in this file uses notNull, so the card and each of its
   * fields may be missing.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("card", StripeCard.type).selections(__card).build()
  )
}
