/*
 * Gives the compiled shape of a customer's referral info. The code, link and points per referral
 * are all required, and a referral list takes its item fields from ReferralSelections.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Referral
import com.pos.type.URL
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CustomerReferralInfoSelections {
  /**
   * Each list element carries __typename so the Referral inline fragment can be matched item by
   * item.
   */
  private val __referrals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("Referral", listOf("Referral")).selections(ReferralSelections.__root).build()
  )

  /**
   * The referrals type is a non-null list of non-null items, so neither the list nor any entry may
   * be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("link", URL.type.notNull()).build(),
    CompiledField.Builder("pointsPerReferral", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("referrals", Referral.type.notNull().list().notNull()).selections(__referrals).build()
  )
}
