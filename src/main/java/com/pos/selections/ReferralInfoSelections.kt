/*
 * Describes a query for the customer's referral details, nesting root customer → inner customer →
 * referral. The referral is read through the shared CustomerReferralInfoSelections fragment. As in
 * RecentPickupInfoSelections, two fields are both named customer: __customer holds the outer
 * field's children and __customer1 holds the inner ones.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.pos.fragment.selections.CustomerReferralInfoSelections
import com.pos.type.Customer
import com.pos.type.CustomerReferral
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerQueries

public object ReferralInfoSelections {
  /**
   * __typename is fetched so the fragment, whose only possible type is CustomerReferral, can be
   * matched to the returned object.
   */
  private val __referral: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CustomerReferral",
      possibleTypes = listOf("CustomerReferral")
    ).selections(
      selections = CustomerReferralInfoSelections.__root
    ).build()
  )

  /**
   * referral is non-null, so under GraphQL's null rules a missing value would null out the
   * enclosing Customer field.
   */
  private val __customer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "referral",
      type = CustomerReferral.type.notNull()
    ).selections(
      selections = __referral
    ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).selections(
      selections = __customer1
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerQueries.type
    ).selections(
      selections = __customer
    ).build()
  )
}
