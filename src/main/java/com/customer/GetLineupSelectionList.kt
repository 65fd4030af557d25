package com.customer

import R4.P_2
import R4.S_2
import R4.d
import R4.k_2
import R4.t_2
import R4.w_2

import V4.g_2

import com.customer.adapter.GetLineupSelectionList_ResponseAdapter
import com.customer.selections.GetLineupSelectionListSelections
import com.customer.type.DessertType
import com.customer.type.Query
import com.customer.type.ServingMethod

class GetLineupSelectionList : S_2<GetLineupSelectionList.Data> {

  companion object {
    const val OPERATION_ID: String = "3dac0bce877b3addf2592498d5e37d566dbfb21dab21c5f157804238964a9202"

    const val OPERATION_NAME: String = "GetLineupSelectionList"

    /**
     * The pieces are joined with no separator, so each break must sit next to a space or brace.
     * The selected fields must match the Data classes the adapter fills.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetLineupSelectionList { lineup { lineupSelectionList { dessertType servingMethods cookie " +
          "{ cookieId name dessertType aerialImage newAerialImage featuredPartnerLogo } upvoteCount downvoteCount " +
          "launchDate starRating } } }"
  }

  /**
   * Instances hold no state or variables, so any two are equal. hashCode below returns the class
   * hash, so equal instances also hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetLineupSelectionList::class

  override fun hashCode(): Int = GetLineupSelectionList::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the same text as OPERATION_NAME, so keep the two identical.
   */
  override fun name(): String = "GetLineupSelectionList"

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // This operation has zero variables, so this method does nothing.
  }

  override fun adapter(): t_2<Data> =
      GetLineupSelectionList_ResponseAdapter.Data.d()

  fun rootField(): k_2 = k_2.a_2("data", Query.type)
      .d(GetLineupSelectionListSelections.__root)
      .c()

  data class Cookie(
    val cookieId: String,
    val name: String?,
    val dessertType: DessertType?,
    val aerialImage: String?,
    val newAerialImage: String?,
    val featuredPartnerLogo: String?,
  )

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
  ) : P_2.a_2
}
