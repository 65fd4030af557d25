/*
 * Describes the response shape of a store search that passes a payload variable. For each result,
 * it reads the store's typename plus the shared fields of the PublicStoreInfo fragment.
 */
package com.customer.selections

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

object PublicStoreInfoSearchSelections {
  /**
   * The fragment object is named by its full package path because this package also holds an
   * operation object called PublicStoreInfoSelections, and the simple name would resolve to that
   * object.
   */
  private val __store = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(com.customer.fragment.selections.PublicStoreInfoSelections.__root).build()
  )

  private val __publicStoreInfoSearch = listOf(
    CompiledField.Builder("store", PublicStoreInfo.type.notNull()).selections(__store).build()
  )

  /**
   * list().notNull() over a notNull element means neither the list nor any entry may be null. An
   * empty list is still valid.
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
