/*
 * Holds a GraphQL fragment's data: an optional account list, where each account pairs a currency
 * with a user account and a loyalty account that each carry a type name and a BrandAccount.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.Currency

data class BrandAccounts (
  val brandAccounts: BrandAccountList?
) : Fragment.Data  {
  data class BrandAccountList(
    val accounts: List<Account>
  )  {
    /**
     * Overrides the data-class default so the printed name reads BrandAccounts rather than
     * BrandAccountList.
     */
    override fun toString(): String = "BrandAccounts(accounts=$accounts)"
  }

  data class Account(
    val currency: Currency,
    val userAccount: UserAccount,
    val loyaltyAccount: LoyaltyAccount
  )

  data class UserAccount(
    val __typename: String,
    val brandAccount: BrandAccount
  )

  data class LoyaltyAccount(
    val __typename: String,
    val brandAccount: BrandAccount
  )
}
