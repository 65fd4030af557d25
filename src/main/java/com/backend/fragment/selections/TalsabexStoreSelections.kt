/*
 * Defines the fields requested for a store: identifiers, nested numeric and string lists, and a
 * detail object that itself nests Square settings. Selections are chained from __root to __detail
 * to __square, so they are declared in reverse order to be initialized before use.
 */
package com.backend.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.backend.type.GraphQLFloat
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.SquareDetail
import com.backend.type.StoreDetail
import com.apollographql.apollo3.api.list

object TalsabexStoreSelections {
  /**
   * Both Square fields are nullable strings, and this list is reached only through the square
   * field of __detail.
   */
  private val __square: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locationId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "appId",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Coordinates here are GraphQLString, not GraphQLFloat as in the address fragments, and both
   * hour fields are single strings rather than lists.
   */
  private val __detail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "physicalStoreHours",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "deliveryStoreHours",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "square",
      type = SquareDetail.type
    )
    .selections(__square)
    .build()
  )

  /**
   * No field uses notNull(). boundaries and hours are lists of lists with list() applied without
   * notNull() at every level, so the outer list, each inner list and each element may all be null,
   * as in [[1.5, null], null] for boundaries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "boundaries",
      type = GraphQLFloat.type.list().list()
    )
    .build(),
    CompiledField.Builder(
      name = "hours",
      type = GraphQLString.type.list().list()
    )
    .build(),
    CompiledField.Builder(
      name = "soldOut",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "detail",
      type = StoreDetail.type
    )
    .selections(__detail)
    .build()
  )
}
