/*
 * Defines a GraphQL query, built on Apollo Kotlin's Query interface, that fetches the lineup's
 * selection list with each entry's cookie, vote counts, launch date and star rating. The client
 * sends OPERATION_DOCUMENT or OPERATION_ID, then the response adapter parses the JSON reply into
 * the nested Data, Lineup, LineupSelectionList and Cookie classes.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.GetLineupSelectionList_ResponseAdapter
import com.customer.selections.GetLineupSelectionListSelections
import com.customer.type.DessertType
import com.customer.type.Query
import com.customer.type.ServingMethod

class GetLineupSelectionList : com.apollographql.apollo3.api.Query<GetLineupSelectionList.Data> {

  companion object {
    const val OPERATION_ID: String = "3dac0bce877b3addf2592498d5e37d566dbfb21dab21c5f157804238964a9202"

    const val OPERATION_NAME: String = "GetLineupSelectionList"

    /**
     * The response adapter and data classes read exactly these fields, so the query text must stay
     * in step with them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetLineupSelectionList { lineup { lineupSelectionList { dessertType servingMethods cookie " +
          "{ cookieId name dessertType aerialImage newAerialImage featuredPartnerLogo } upvoteCount downvoteCount " +
          "launchDate starRating } } }"
  }

  /**
   * The query has no variables, so any two instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetLineupSelectionList::class

  /**
   * A single hash for the class keeps this consistent with equals.
   */
  override fun hashCode(): Int = GetLineupSelectionList::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetLineupSelectionList"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // This operation has zero variables, so this method does nothing.
  }

  /**
   * obj() wraps the generated adapter so that it reads the top-level data object.
   */
  override fun adapter(): Adapter<Data> =
      GetLineupSelectionList_ResponseAdapter.Data.obj()

  /**
   * The selection tree is rooted at the schema's Query type under the response key "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetLineupSelectionListSelections.__root)
      .build()

  data class Cookie(
    val cookieId: String,
    val name: String?,
    val dessertType: DessertType?,
    val aerialImage: String?,
    val newAerialImage: String?,
    val featuredPartnerLogo: String?,
  )

  /**
   * launchDate is typed Any, so callers must check its runtime type before using it.
   */
  data class LineupSelectionList(
    val dessertType: DessertType,
    val servingMethods: List<ServingMethod>,
    val cookie: Cookie,
    val upvoteCount: Int,
    val downvoteCount: Int,
    val launchDate: Any,
    val starRating: Double,
  )

  data class Lineup(
    val lineupSelectionList: List<LineupSelectionList>,
  )

  data class Data(
    val lineup: Lineup,
  ) : com.apollographql.apollo3.api.Query.Data
}
