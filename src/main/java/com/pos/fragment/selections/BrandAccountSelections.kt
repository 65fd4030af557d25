/*
 * Lists the fields read for one brand account: its ids, integer balance and currency, all
 * required, plus an optional expiring QR code URL.
 */
package com.pos.fragment.selections

import com.pos.type.Currency
import com.pos.type.ExpiringUrl
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BrandAccountSelections {
  /**
   * The qrCodeUrl object may be null, but when it is present its url must be a string.
   */
  private val __qrCodeUrl: List<CompiledSelection> = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("accountId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("ownerId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("balance", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("currency", Currency.type.notNull()).build(),
    CompiledField.Builder("qrCodeUrl", ExpiringUrl.type).selections(__qrCodeUrl).build()
  )
}
