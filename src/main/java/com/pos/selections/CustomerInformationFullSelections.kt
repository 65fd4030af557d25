/*
 * Holds the selection tree of the widest customer query. It covers brand accounts, the customer's
 * birthday, loyalty statuses, recent pickup vehicle info and unreceived gifts. It also covers
 * recent unfulfilled and feedback-pending orders, plus a Stripe publishable key chosen by a region
 * variable. Each private list is one field's selection set and is handed to its parent's builder,
 * ending at `__root` with `customer` and `public`. Because an object's properties initialize in
 * declaration order, each list is placed after the lists and helpers it uses.
 */
package com.pos.selections

import com.pos.fragment.selections.BrandAccountsSelections
import com.pos.fragment.selections.ClientOrderSelections
import com.pos.fragment.selections.TalsabexEarnedStatusSelections
import com.pos.fragment.selections.GiftRecipientSelections
import com.pos.fragment.selections.VehicleInfoSelections
import com.pos.type.Customer
import com.pos.type.CustomerEarnedLoyaltyStatus
import com.pos.type.EarnLoyaltyTypeStatus
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PrivateCustomerQueries
import com.pos.type.PublicQueries
import com.pos.type.RecentCustomerPickupInfo
import com.pos.type.RecentOrderInfo
import com.pos.type.Recipient
import com.pos.type.UnrecievedGiftsResponse
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CustomerInformationFullSelections {
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("EarnLoyaltyTypeStatus",
        listOf("EarnLoyaltyTypeStatus")).selections(TalsabexEarnedStatusSelections.__root).build()
  )

  private val __earnedLoyaltyStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder("status",
        EarnLoyaltyTypeStatus.type.notNull().list().notNull()).selections(__status).build()
  )

  /**
   * `name` is selected directly on the pickup info in addition to whatever the vehicle-info
   * fragment selects, and both land on the same response object.
   */
  private val __recentPickupInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledFragment.Builder("RecentCustomerPickupInfo",
        listOf("RecentCustomerPickupInfo")).selections(VehicleInfoSelections.__root).build()
  )

  private val __gifts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Recipient", listOf("Recipient")).selections(GiftRecipientSelections.__root).build()
  )

  private val __unrecievedGifts: List<CompiledSelection> = listOf(
    CompiledField.Builder("gifts", Recipient.type.notNull().list().notNull()).selections(__gifts).build(),
    CompiledField.Builder("cursor", GraphQLString.type).build()
  )

  /**
   * Only `earnedLoyaltyStatus` is non-null here; birthday, recent pickup info and unreceived gifts
   * may each come back null.
   */
  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder("birthday", GraphQLString.type).build(),
    CompiledField.Builder("earnedLoyaltyStatus", CustomerEarnedLoyaltyStatus.type.notNull()).selections(__earnedLoyaltyStatus).build(),
    CompiledField.Builder("recentPickupInfo", RecentCustomerPickupInfo.type).selections(__recentPickupInfo).build(),
    CompiledField.Builder("unrecievedGifts", UnrecievedGiftsResponse.type).selections(__unrecievedGifts).build()
  )

  /**
   * Shared `__typename` field, declared before `__unfulfilled` so it is already initialized when
   * that list is built.
   */
  private val typename =
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()

  /**
   * Builder for a spread on Order. It is built only inside `__unfulfilled`, while
   * `__needsFeedback` creates its own builder for the same fragment.
   */
  private val orderFragment = CompiledFragment.Builder("Order", listOf("Order"))

  /**
   * Alias for the ClientOrderSelections object, so both order fields draw on the same order
   * fragment selections.
   */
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

  /**
   * Both order fields are nullable Order values selected through the same fragment, so an
   * unfulfilled order and one awaiting feedback produce the same shape.
   */
  private val __recentOrderInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("unfulfilled", Order.type).selections(__unfulfilled).build(),
    CompiledField.Builder("needsFeedback", Order.type).selections(__needsFeedback).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PrivateCustomerQueries",
        listOf("PrivateCustomerQueries")).selections(BrandAccountsSelections.__root).build(),
    CompiledField.Builder("customer", Customer.type).selections(__customer1).build(),
    CompiledField.Builder("recentOrderInfo",
        RecentOrderInfo.type.notNull()).selections(__recentOrderInfo).build()
  )

  /**
   * The publishable key is required in the response. It takes its `stripeRegion` argument from the
   * operation variable of that name.
   */
  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("stripePublishableKey",
        GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("stripeRegion",
        CompiledVariable("stripeRegion")).build())).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build(),
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
