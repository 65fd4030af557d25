/*
 * Selects a page of account transactions together with a cursor; each transaction's fields come
 * from TransactionSelections.__root through an inline fragment guarded by __typename.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLString
import com.pos.type.Transaction
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BrandAccountTransactionsSelections {
  private val __transactions: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Transaction", listOf("Transaction")).selections(TransactionSelections.__root).build()
  )

  /**
   * Transaction.type.list() carries no notNull, so the list itself, any of its entries and the
   * cursor may all be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("transactions", Transaction.type.list()).selections(__transactions).build(),
    CompiledField.Builder("cursor", GraphQLString.type).build()
  )
}
