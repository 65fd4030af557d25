/*
 * Describes the selections of a query for a customer's active vouchers and a page of gifts not yet
 * received. Each item's fields are supplied by the voucher and gift-recipient fragments. The root
 * `customer` field (PrivateCustomerQueries) wraps a nested, nullable `customer` (Customer);
 * `__customer` belongs to the outer field and `__customer1` to the inner one. Lists are declared
 * child before parent because object properties initialize in order.
 */
package com.pos.selections

import com.pos.fragment.selections.TalsabexVoucherSelections
import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.Customer
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries
import com.pos.type.Recipient
import com.pos.type.UnrecievedGiftsResponse
import com.pos.type.Voucher
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CustomerGiftsAndVouchersSelections {
  /**
   * A `__typename` is paired with each fragment spread so the fragment can be matched against the
   * concrete type of the object.
   */
  private val __activeVouchers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Voucher", listOf("Voucher")).selections(TalsabexVoucherSelections.__root).build()
  )

  private val __gifts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Recipient", listOf("Recipient")).selections(GiftRecipientSelections.__root).build()
  )

  /**
   * `gifts` is a required list of required recipients. `cursor` is a nullable string returned next
   * to it, and the whole `unrecievedGifts` object may itself be null.
   */
  private val __unrecievedGifts: List<CompiledSelection> = listOf(
    CompiledField.Builder("gifts", Recipient.type.notNull().list().notNull()).selections(__gifts).build(),
    CompiledField.Builder("cursor", GraphQLString.type).build()
  )

  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder("activeVouchers", Voucher.type.notNull().list().notNull()).selections(__activeVouchers).build(),
    CompiledField.Builder("unrecievedGifts", UnrecievedGiftsResponse.type).selections(__unrecievedGifts).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", Customer.type).selections(__customer1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
