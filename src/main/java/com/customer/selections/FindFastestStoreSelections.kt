/*
 * Describes, as a tree of Apollo compiled selections, which fields the find-fastest-store query
 * asks for: delivery, then findFastestStore called with the input variable, then store, whose
 * fields come from the PublicStoreInfo fragment's selections. Each list is the child set of one
 * field and is passed to that field's selections(), so __root is the only entry point into the
 * tree.
 */
package com.customer.selections

import com.customer.fragment.selections.PublicStoreInfoSelections
import com.customer.type.DeliveryQuery
import com.customer.type.GraphQLString
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreSourceAndEstimate
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object FindFastestStoreSelections {
  /**
   * __typename is requested next to the fragment so the fragment's PublicStoreInfo type condition
   * can be matched against the returned object.
   */
  private val __store: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreInfoSelections.__root).build()
  )

  private val __findFastestStore: List<CompiledSelection> = listOf(
    CompiledField.Builder("store", PublicStoreInfo.type).selections(__store).build()
  )

  private val __delivery: List<CompiledSelection> = listOf(
    CompiledField.Builder("findFastestStore", StoreSourceAndEstimate.type).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__findFastestStore).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("delivery", DeliveryQuery.type).selections(__delivery).build()
  )
}
