package com.pos.selections

import com.pos.fragment.selections.TalsabexVoucherSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.Voucher
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ClaimVoucherSelections {
  /**
   * `__typename` is paired with the "Voucher" fragment so the response can be matched to its type
   * condition.
   */
  private val `__claimVoucher`: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    CompiledFragment.Builder("Voucher", listOf("Voucher")).selections(TalsabexVoucherSelections.`__root`).build(),
  )

  /**
   * claimVoucher is nullable, so a null voucher must be handled.
   */
  private val `__customer`: List<CompiledSelection> = listOf(
    CompiledField.Builder("claimVoucher", Voucher.Companion.type).arguments(listOf(
      CompiledArgument.Builder("voucherId", CompiledVariable("voucherId")).build(),
    )).selections(`__claimVoucher`).build(),
  )

  val `__root`: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
