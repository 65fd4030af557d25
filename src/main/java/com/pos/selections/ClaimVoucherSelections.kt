package com.pos.selections

import com.pos.fragment.selections.TalsabexVoucherSelections
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.Voucher
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

object ClaimVoucherSelections {
  /**
   * `__typename` is paired with the "Voucher" fragment so the response can be matched to its type
   * condition.
   */
  private val `__claimVoucher`: List<Selection> = listOf(
    Field.Builder("__typename", GraphQLTypes.nonNull(GraphQLString.Companion.type)).build(),
    InlineFragment.Builder("Voucher", listOf("Voucher")).selections(TalsabexVoucherSelections.`__root`).build(),
  )

  /**
   * claimVoucher is nullable, so a null voucher must be handled.
   */
  private val `__customer`: List<Selection> = listOf(
    Field.Builder("claimVoucher", Voucher.Companion.type).arguments(listOf(
      Argument.Builder("voucherId", VariableRef("voucherId")).build(),
    )).selections(`__claimVoucher`).build(),
  )

  val `__root`: List<Selection> = listOf(
    Field.Builder("customer", PrivateCustomerMutations.Companion.type).selections(`__customer`).build(),
  )
}
