/*
 * Describes the GraphQL query that fetches the lineup's sort options and takes no variables. The
 * runtime sends the id, document and name, then parses the response through the adapter into Data,
 * which holds a Lineup with an optional list of LineupSortOption entries. rootField gives the
 * selection tree against the Query type.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.LineupSortOptions_ResponseAdapter
import com.customer.selections.LineupSortOptionsSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.Query as QueryOperation

class LineupSortOptions() : QueryOperation<LineupSortOptions.Data> {
  /**
   * Equality depends only on the class, because the query carries no variables; any two instances
   * are interchangeable, and hashCode hashes the class to stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == LineupSortOptions::class

  override fun hashCode(): Int = LineupSortOptions::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "4e3017ac02e27fd414d4d5172a56d0e1055c83874526aad71919c013ece46566"

    val OPERATION_DOCUMENT: String
      get() = "query LineupSortOptions { lineup { lineupSortOptions { abbreviatedName identifier icon name } } }"

    const val OPERATION_NAME: String = "LineupSortOptions"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun adapter(): ResponseAdapter<Data> = LineupSortOptions_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = Query.type
  ).selections(LineupSortOptionsSelections.__root).build()

  data class Data(
    val lineup: Lineup,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * A null list is distinct from an empty one. Within each option, only abbreviatedName may be
   * null.
   */
  data class Lineup(
    val lineupSortOptions: List<LineupSortOption>?,
  )

  data class LineupSortOption(
    val abbreviatedName: String?,
    val identifier: String,
    val icon: String,
    val name: String,
  )
}
