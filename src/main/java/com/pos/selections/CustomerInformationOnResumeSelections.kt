/*
 * Describes, as a tree of Apollo compiled selections, the data a customer-information query reads.
 * Under the customer field of PrivateCustomerQueries, it selects the BrandAccounts fragment,
 * recent order info and the customer's unrecievedGifts page. Each private list is the selection
 * set of one nested field and is declared before the list that nests it, because object property
 * initializers run top to bottom. Only __root is public, and it is the entry point. Each fragment
 * is paired with __typename so the concrete type of each object can be matched against the
 * fragment's type condition.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.BrandAccountsSelections
import com.pos.fragment.selections.ClientOrderSelections
import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.type.Customer
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PrivateCustomerQueries
import com.pos.type.RecentOrderInfo
import com.pos.type.Recipient
import com.pos.type.UnrecievedGiftsResponse

object CustomerInformationOnResumeSelections {
  /**
   * Order selections for a nullable unfulfilled order. This list has the same shape as
   * __needsFeedback but stays separate, because each field is given its own selection list.
   */
  private val __unfulfilled: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build()
  )

  private val __needsFeedback: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build()
  )

  private val __recentOrderInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("unfulfilled", Order.type).selections(__unfulfilled).build(),
    CompiledField.Builder("needsFeedback", Order.type).selections(__needsFeedback).build()
  )

  private val __gifts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Recipient", listOf("Recipient")).selections(GiftRecipientSelections.__root).build()
  )

  /**
   * One page of gifts. The gifts field is typed [Recipient!]!, so neither the list nor any item
   * may be null, while cursor is a nullable String.
   */
  private val __unrecievedGifts: List<CompiledSelection> = listOf(
    CompiledField.Builder("gifts", Recipient.type.notNull().list().notNull()).selections(__gifts).build(),
    CompiledField.Builder("cursor", GraphQLString.type).build()
  )

  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder("unrecievedGifts", UnrecievedGiftsResponse.type).selections(__unrecievedGifts).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PrivateCustomerQueries", listOf("PrivateCustomerQueries")).selections(BrandAccountsSelections.__root).build(),
    CompiledField.Builder("recentOrderInfo", RecentOrderInfo.type.notNull()).selections(__recentOrderInfo).build(),
    CompiledField.Builder("customer", Customer.type).selections(__customer1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
