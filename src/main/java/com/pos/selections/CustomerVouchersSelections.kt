/*
 * Describes the selections of a query for a customer's active vouchers. It walks
 * PrivateCustomerQueries.customer, then the nested Customer-typed customer field, and reads each
 * voucher through the TalsabexVoucher fragment.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.TalsabexVoucherSelections
import com.pos.type.Customer
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.Voucher

object CustomerVouchersSelections {
  private val __activeVouchers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Voucher", listOf("Voucher")).selections(TalsabexVoucherSelections.__root).build()
  )

  /**
   * __customer1 belongs to the inner Customer-typed customer field and __customer to the outer
   * one; the suffix keeps the two same-named levels apart. activeVouchers is typed [Voucher!]!, so
   * null is not allowed for the list or for any item.
   */
  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder("activeVouchers", Voucher.type.notNull().list().notNull()).selections(__activeVouchers).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", Customer.type).selections(__customer1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
