/*
 * Selection tree for a customer mutation that claims a voucher by the voucherId variable. It
 * answers with the TalsabexVoucher fragment's fields under a Voucher inline fragment. Lists are
 * declared child first because the object's vals initialize in order.
 */
package com.pos.selections

import com.pos.fragment.selections.TalsabexVoucherSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.Voucher
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object ClaimVoucherSelections {
  /**
   * __typename comes back with the voucher so the response can be matched against the Voucher type
   * condition. claimVoucher itself is nullable, so this whole object may be absent.
   */
  private val `__claimVoucher`: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.Companion.type.notNull()).build(),
    InlineFragment.Builder("Voucher", listOf("Voucher")).selections(TalsabexVoucherSelections.`__root`).build(),
  )

  private val `__customer`: List<Selection> = listOf(
    Field.Builder("claimVoucher", Voucher.Companion.type).arguments(listOf(
      Argument.Builder("voucherId", VariableRef("voucherId")).build(),
    )).selections(`__claimVoucher`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
