/*
 * Defines a GraphQL query that fetches one store's public details by its slug, together with the
 * menu voting leaderboard explanation, for the Apollo Kotlin runtime. The runtime takes the id,
 * text and name from the companion constants and serializes slug through the variables adapter. It
 * then parses the reply into Data, which holds the menuItemVoting and stores roots, and from
 * stores down to the PublicStoreInfo fragment.
 */
package com.customer

import com.customer.adapter.StoreForSlug_ResponseAdapter
import com.customer.adapter.StoreForSlug_VariablesAdapter
import com.customer.selections.StoreForSlugSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class StoreForSlug(
  val slug: String,
) : com.apollographql.apollo3.api.Query<StoreForSlug.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes slug as a JSON variable. The context flag only affects boolean variables with defaults,
   * and this operation has none.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = StoreForSlug_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  override fun adapter(): Adapter<Data> = StoreForSlug_ResponseAdapter.Data.obj()

  /**
   * The compiled selections under "data" let the normalized cache match both top-level fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(StoreForSlugSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "63e9b831b65430388b6470ceb5c5d24a7b2a24d0db05933e5b7e714f8d623aec"

    // One request asks for two unrelated top-level fields. The text also includes the
    // PublicStoreInfo fragment and MapStoreBusinessHours, which PublicStoreInfo spreads for
    // storeHours.
    val OPERATION_DOCUMENT: String
      get() = "query StoreForSlug(\$slug: String!) { menuItemVoting { leaderBoardExplanation } stores { storeForSlug(slug: \$slug) { __typename ...PublicStoreInfo } } }  fragment MapStoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime openLate } startDate timezone openings { open close } }  fragment PublicStoreInfo on PublicStoreInfo { storeId name email phone state zip street city closures { description eventDate } googleReviewLink yelpPage address latitude longitude currency curbsideEnabled deliveryDisabled carryoutDisabled slug storeHours { __typename ...MapStoreBusinessHours } timezone stripeRegion currentTestingItems { __typename ... on PublicCookieFlavor { cookieId aerialImage name featuredPartnerLogo } } prileTia { __typename ... on StoreLocalFlavor { cookie { __typename ... on PublicCookieFlavor { aerialImage name featuredPartnerLogo } } cookieId endDate startDate tagImage tagName marketingType } } openLate temporarilyClosed availableSources cateringMaximumVolumePerDay }"

    const val OPERATION_NAME: String = "StoreForSlug"
  }

  /**
   * Both roots are nullable independently, so a null stores can arrive alongside a present
   * menuItemVoting.
   */
  data class Data(
    val menuItemVoting: MenuItemVoting?,
    val stores: Stores?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItemVoting(
    val leaderBoardExplanation: String?,
  )

  data class Stores(
    val storeForSlug: StoreForSlug?,
  )

  /**
   * Inside the query class, the unqualified name StoreForSlug means this nested class, which is
   * why Stores.storeForSlug holds store data. Code outside the class must write
   * StoreForSlug.StoreForSlug to name it.
   */
  data class StoreForSlug(
    val __typename: String,
    val publicStoreInfo: com.customer.fragment.PublicStoreInfo,
  )
}
