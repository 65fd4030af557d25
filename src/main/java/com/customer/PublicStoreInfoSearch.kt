/*
 * Defines a GraphQL query that searches stores using a PublicStoreInfoSearchPayload input and
 * returns the public details of each match. Like the single-store query, it gives Apollo its ID,
 * query text, name, root field, response adapter and a variables adapter that writes the payload.
 * Results run from Data to Stores to a list of PublicStoreInfoSearchItem, and each item holds a
 * Store that wraps the shared PublicStoreInfo fragment. The list, its items and each store are
 * non-null types, so only stores needs a null check.
 */
package com.customer

import com.customer.adapter.PublicStoreInfoSearch_ResponseAdapter
import com.customer.adapter.PublicStoreInfoSearch_VariablesAdapter
import com.customer.selections.PublicStoreInfoSearchSelections
import com.customer.type.PublicStoreInfoSearchPayload
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * payload is the only variable and is non-null, matching PublicStoreInfoSearchPayload! in the
 * query text.
 */
data class PublicStoreInfoSearch(
  val payload: PublicStoreInfoSearchPayload,
) : com.apollographql.apollo3.api.Query<PublicStoreInfoSearch.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Selections here must mirror the fields in OPERATION_DOCUMENT, because both describe the same
   * response shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(PublicStoreInfoSearchSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = PublicStoreInfoSearch_ResponseAdapter.Data.obj()

  override fun toString(): String {
    // Prints the whole payload through its own toString.
    return "PublicStoreInfoSearch(payload=$payload)"
  }

  /**
   * Writes payload as the single variable and passes along the context flag about default Boolean
   * values.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = PublicStoreInfoSearch_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  data class Data(
    val stores: Stores?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Both the list and its elements are non-null, so callers can iterate without checks once stores
   * is non-null.
   */
  data class Stores(
    val publicStoreInfoSearch: List<PublicStoreInfoSearchItem>,
  )

  data class PublicStoreInfoSearchItem(
    val store: Store,
  ) {
    override fun toString(): String {
      // Log output is labelled PublicStoreInfoSearch, the operation name, rather than the item
      // class name.
      return "PublicStoreInfoSearch(store=$store)"
    }
  }

  /**
   * __typename records the concrete type the server returned, and publicStoreInfo holds the
   * fragment fields read from the same object.
   */
  data class Store(
    val __typename: String,
    val publicStoreInfo: com.customer.fragment.PublicStoreInfo,
  )

  companion object {
    const val OPERATION_ID: String = "382945356110182f3f1ff5e282b1c7d4cd56022a005167f02d96c02c6101ebbe"

    /**
     * Rebuilt on each read, with ${'$'} giving a literal dollar sign for $payload; both fragments
     * are appended because PublicStoreInfo spreads MapStoreBusinessHours.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query PublicStoreInfoSearch(${'$'}payload: PublicStoreInfoSearchPayload!) { stores { publicStoreInfoSearch(payload: ${'$'}payload) { store { __typename ...PublicStoreInfo } } } }  fragment MapStoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime openLate } startDate timezone openings { open close } }  fragment PublicStoreInfo on PublicStoreInfo { storeId name email phone state zip street city closures { description eventDate } googleReviewLink yelpPage address latitude longitude currency curbsideEnabled deliveryDisabled carryoutDisabled slug storeHours { __typename ...MapStoreBusinessHours } timezone stripeRegion currentTestingItems { __typename ... on PublicCookieFlavor { cookieId aerialImage name featuredPartnerLogo } } prileTia { __typename ... on StoreLocalFlavor { cookie { __typename ... on PublicCookieFlavor { aerialImage name featuredPartnerLogo } } cookieId endDate startDate tagImage tagName marketingType } } openLate temporarilyClosed availableSources cateringMaximumVolumePerDay }"

    const val OPERATION_NAME: String = "PublicStoreInfoSearch"
  }
}
