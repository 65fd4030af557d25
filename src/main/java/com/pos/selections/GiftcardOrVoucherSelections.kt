/*
 * Selects the result of looking up one code as a gift card or a voucher through
 * public.giftcardOrVoucherFromCode. The arguments read the query variables attemptMigration and
 * code, so a caller's variables map must use exactly those names. The result carries two nullable
 * fields, giftcard and voucher. Each one selects __typename and spreads a fragment whose fields
 * come from TalsabexGiftcardSelections or TalsabexVoucherSelections.
 */
package com.pos.selections

import com.pos.fragment.selections.TalsabexGiftcardSelections
import com.pos.fragment.selections.TalsabexVoucherSelections
import com.pos.type.Giftcard
import com.pos.type.GiftcardOrVoucher
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Voucher
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object GiftcardOrVoucherSelections {
  /**
   * __typename is non-null and read next to the fragment, which applies only when that name is in
   * its possible types, here Giftcard.
   */
  private val __giftcard: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Giftcard", listOf("Giftcard")).selections(TalsabexGiftcardSelections.__root).build()
  )

  /**
   * Mirrors the gift card branch for the Voucher type.
   */
  private val __voucher: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Voucher", listOf("Voucher")).selections(TalsabexVoucherSelections.__root).build()
  )

  /**
   * Neither branch is non-null, so a response can carry one, both or neither.
   */
  private val __giftcardOrVoucherFromCode: List<Selection> = listOf(
    CompiledField.Builder("giftcard", Giftcard.type).selections(__giftcard).build(),
    CompiledField.Builder("voucher", Voucher.type).selections(__voucher).build()
  )

  private val __public: List<Selection> = listOf(
    CompiledField.Builder("giftcardOrVoucherFromCode", GiftcardOrVoucher.type).arguments(listOf(
      CompiledArgument.Builder("attemptMigration", CompiledVariable("attemptMigration")).build(),
      CompiledArgument.Builder("code", CompiledVariable("code")).build()
    )).selections(__giftcardOrVoucherFromCode).build()
  )

  /**
   * Entry point.
   */
  public val __root: List<Selection> = listOf(
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
