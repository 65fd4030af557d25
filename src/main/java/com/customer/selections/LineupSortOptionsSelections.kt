/*
 * Describes the lineup sort options query response as Apollo compiled selections, from lineup at
 * __root down to each option's display fields. Lists are declared leaf first so each one is
 * initialized before the list that embeds it.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLString
import com.customer.type.LineupQueries
import com.customer.type.LineupSortOption
import com.customer.type.URL

public object LineupSortOptionsSelections {
  /**
   * Only abbreviatedName may be null; identifier, icon and name are required on every option.
   */
  private val __lineupSortOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("abbreviatedName", GraphQLString.type).build(),
    CompiledField.Builder("identifier", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("icon", URL.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * lineupSortOptions is [LineupSortOption!], so the list itself may be null but any element
   * present may not.
   */
  private val __lineup: List<CompiledSelection> = listOf(
    CompiledField.Builder("lineupSortOptions", LineupSortOption.type.notNull().list()).selections(__lineupSortOptions).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("lineup", LineupQueries.type.notNull()).selections(__lineup).build()
  )
}
