/*
 * Describes the selections a purchase-time customer query asks for: brand accounts, the customer's
 * active vouchers, and the recent unfulfilled and feedback-pending orders read through the client
 * order fragment. Lists are declared from the leaves up to `__root`, because an object's
 * properties initialize in order and a parent list captures its children when it is built.
 */
package com.pos.selections

import com.pos.fragment.selections.BrandAccountsSelections
import com.pos.fragment.selections.ClientOrderSelections
import com.pos.fragment.selections.TalsabexVoucherSelections
import com.pos.type.Customer
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PrivateCustomerQueries
import com.pos.type.RecentOrderInfo
import com.pos.type.Voucher
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CustomerInformationOnPurchaseSelections {
  private val __activeVouchers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Voucher", listOf("Voucher")).selections(TalsabexVoucherSelections.__root).build()
  )

  /**
   * The nested customer selects only active vouchers, which is a required list of required Voucher
   * items.
   */
  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder("activeVouchers", Voucher.type.notNull().list().notNull()).selections(__activeVouchers).build()
  )

  /**
   * Declared before `__unfulfilled` so the shared `__typename` field is already built when that
   * list is created.
   */
  private val typename =
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()

  /**
   * Order fragment builder that receives its selections and is built inside `__unfulfilled`.
   * `__needsFeedback` builds a separate spread on the same type.
   */
  private val orderFragment = CompiledFragment.Builder("Order", listOf("Order"))

  private val selections = ClientOrderSelections

  private val __unfulfilled: List<CompiledSelection> = listOf(
    typename,
    orderFragment.selections(selections.__root).build()
  )

  private val __needsFeedback: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Order",
        listOf("Order")).selections(selections.__root).build()
  )

  private val __recentOrderInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("unfulfilled", Order.type).selections(__unfulfilled).build(),
    CompiledField.Builder("needsFeedback", Order.type).selections(__needsFeedback).build()
  )

  /**
   * `recentOrderInfo` is non-null, while the nested `customer` may be null.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PrivateCustomerQueries",
        listOf("PrivateCustomerQueries")).selections(BrandAccountsSelections.__root).build(),
    CompiledField.Builder("customer", Customer.type).selections(__customer1).build(),
    CompiledField.Builder("recentOrderInfo",
        RecentOrderInfo.type.notNull()).selections(__recentOrderInfo).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
