/*
 * Defines a GraphQL query that takes one store ID and fetches the menu-item voting leaderboard
 * explanation plus the public details of that store. The query object gives Apollo its ID, query
 * text and name, a root field built from the precomputed selections, a response adapter that
 * parses JSON into the nested Data classes, and a variables adapter that writes storeId. Parsed
 * results run from Data to Stores to StorePublicStoreInfo, which wraps the shared PublicStoreInfo
 * fragment. Every field above that wrapper is nullable, so callers null-check menuItemVoting,
 * stores and publicStoreInfo.
 */
package com.customer

import com.customer.adapter.PublicStoreInfo_ResponseAdapter
import com.customer.adapter.PublicStoreInfo_VariablesAdapter
import com.customer.selections.PublicStoreInfoSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Public store info (name, address) and menuItemVoting.leaderBoardExplanation.
 */
data class PublicStoreInfo(
  val storeId: String,
) : com.apollographql.apollo3.api.Query<PublicStoreInfo.Data> {
  /**
   * Returns the fixed hex constant, which must stay in step with OPERATION_DOCUMENT because both
   * identify the same query.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is typed as the schema's Query and carries the selection tree, which must match
   * the fields named in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(PublicStoreInfoSelections.__root)
      .build()

  /**
   * obj() turns the Data adapter into one that reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = PublicStoreInfo_ResponseAdapter.Data.obj()

  override fun toString(): String {
    return "PublicStoreInfo(storeId=$storeId)"
  }

  /**
   * Delegates writing storeId to the variables adapter and passes along the context flag about
   * default Boolean values.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = PublicStoreInfo_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  data class Data(
    val menuItemVoting: MenuItemVoting?,
    val stores: Stores?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItemVoting(
    val leaderBoardExplanation: String?,
  )

  data class Stores(
    val publicStoreInfo: StorePublicStoreInfo?,
  )

  /**
   * Pairs the concrete __typename with the fragment data read from the same JSON object, and a
   * fully qualified name is used because this nested class and the fragment share the simple name
   * PublicStoreInfo.
   */
  data class StorePublicStoreInfo(
    val __typename: String,
    val publicStoreInfo: com.customer.fragment.PublicStoreInfo,
  ) {
    /**
     * Log output is labelled PublicStoreInfo rather than StorePublicStoreInfo.
     */
    override fun toString(): String {
      return "PublicStoreInfo(__typename=$__typename, publicStoreInfo=$publicStoreInfo)"
    }
  }

  companion object {
    const val OPERATION_ID: String = "9de0008ccb1559dd1ced906b56fffc989701a1d092d9970eabbbbc555c605e6a"

    /**
     * Rebuilt on each read, with ${'$'} giving a literal dollar sign so $storeId reaches GraphQL
     * intact; MapStoreBusinessHours is included because the PublicStoreInfo fragment spreads it in
     * storeHours.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query PublicStoreInfo(${'$'}storeId: ID!) { menuItemVoting { leaderBoardExplanation } stores { publicStoreInfo(storeId: ${'$'}storeId) { __typename ...PublicStoreInfo } } }  fragment MapStoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime openLate } startDate timezone openings { open close } }  fragment PublicStoreInfo on PublicStoreInfo { storeId name email phone state zip street city closures { description eventDate } googleReviewLink yelpPage address latitude longitude currency curbsideEnabled deliveryDisabled carryoutDisabled slug storeHours { __typename ...MapStoreBusinessHours } timezone stripeRegion currentTestingItems { __typename ... on PublicCookieFlavor { cookieId aerialImage name featuredPartnerLogo } } prileTia { __typename ... on StoreLocalFlavor { cookie { __typename ... on PublicCookieFlavor { aerialImage name featuredPartnerLogo } } cookieId endDate startDate tagImage tagName marketingType } } openLate temporarilyClosed availableSources cateringMaximumVolumePerDay }"

    const val OPERATION_NAME: String = "PublicStoreInfo"
  }
}
