/*
 * Holds an optional list of optional transaction entries and an optional cursor string.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class BrandAccountTransactions(
  val transactions: List<Transaction?>?,
  val cursor: String?
) : Fragment.Data {
  data class Transaction(
    val __typename: String,
    val transaction: com.pos.fragment.Transaction
  )
}
