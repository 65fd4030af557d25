/*
 * Describes the same store search shape as PublicStoreInfoSearchSelections: a payload-driven list
 * of results, each holding a non-null store. Unlike that object, it reads the store fields from
 * PublicStoreSearchInfoSelections.
 */
package com.customer.selections

import com.customer.fragment.selections.PublicStoreSearchInfoSelections
import com.customer.type.GraphQLString
import com.customer.type.PublicStoreInfo
import com.customer.type.PublicStoreSearchResult
import com.customer.type.StoreQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PublicStoreSearchResultSelections {
  /**
   * The fragment still has the type condition PublicStoreInfo, so it applies only when the
   * returned __typename is PublicStoreInfo.
   */
  private val __store = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreSearchInfoSelections.__root).build()
  )

  private val __publicStoreInfoSearch = listOf(
    CompiledField.Builder("store", PublicStoreInfo.type.notNull()).selections(__store).build()
  )

  /**
   * A null publicStoreInfoSearch list violates the declared non-null type, while an empty list is
   * accepted.
   */
  private val __stores = listOf(
    CompiledField.Builder("publicStoreInfoSearch", PublicStoreSearchResult.type.notNull().list().notNull()).arguments(listOf(
        CompiledArgument.Builder("payload", CompiledVariable("payload")).build()
        )).selections(__publicStoreInfoSearch).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("stores", StoreQueries.type).selections(__stores).build()
  )
}
