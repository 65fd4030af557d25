/*
 * Defines an Apollo GraphQL query that sends one FindFastestStoreInput as `$input` and reads back
 * `delivery.findFastestStore.store`, with the store's fields taken from the PublicStoreInfo
 * fragment. Variables are written by FindFastestStore_VariablesAdapter, and the response is parsed
 * by FindFastestStore_ResponseAdapter into the nested Data, Delivery, FastestStoreResult and Store
 * classes. The operation id, text and name come from the companion constants.
 */
package com.customer

import com.customer.adapter.FindFastestStore_ResponseAdapter
import com.customer.adapter.FindFastestStore_VariablesAdapter
import com.customer.fragment.PublicStoreInfo
import com.customer.selections.FindFastestStoreSelections
import com.customer.type.FindFastestStoreInput
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Being a data class, two queries with equal input compare equal.
 */
data class FindFastestStore(
  val input: FindFastestStoreInput
) : com.apollographql.apollo3.api.Query<FindFastestStore.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates writing of `$input` and passes the adapter context's flag that decides whether
   * default Boolean values are serialized.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = FindFastestStore_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)


  /**
   * `obj()` wraps the generated Data adapter so it reads the response as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = FindFastestStore_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree starting from the root Query type under the "data" key, using the
   * generated root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(FindFastestStoreSelections.__root).build()

  /**
   * Each level down to the store is nullable, so callers must check every one before reaching the
   * store.
   */
  public data class Data(
    public val delivery: Delivery?
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Delivery(
    public val findFastestStore: FastestStoreResult?
  )

  public data class FastestStoreResult(
    public val store: Store?
  ) {
    // Keeps the GraphQL field's model name in the printed form
    public override fun toString(): String = "FindFastestStore(store=$store)"
  }

  /**
   * Only the store carries `__typename` and the fragment data as non-null, so every parsed store
   * has a PublicStoreInfo.
   */
  public data class Store(
    public val __typename: String,
    public val publicStoreInfo: PublicStoreInfo
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9c854fd0b9c9daafb70150ebf9ba1f9ec6a9f217f7db55581fd34eb369af733d"

    /**
     * MapStoreBusinessHours is included because PublicStoreInfo spreads it inside `storeHours`,
     * and this text must stay in step with the generated selections and adapters.
     */
    public val OPERATION_DOCUMENT: String =
        "query FindFastestStore(\$input: FindFastestStoreInput!) { delivery { findFastestStore(input: \$input) { store { __typename ...PublicStoreInfo } } } }  fragment MapStoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime openLate } startDate timezone openings { open close } }  fragment PublicStoreInfo on PublicStoreInfo { storeId name email phone state zip street city closures { description eventDate } googleReviewLink yelpPage address latitude longitude currency curbsideEnabled deliveryDisabled carryoutDisabled slug storeHours { __typename ...MapStoreBusinessHours } timezone stripeRegion currentTestingItems { __typename ... on PublicCookieFlavor { cookieId aerialImage name featuredPartnerLogo } } prileTia { __typename ... on StoreLocalFlavor { cookie { __typename ... on PublicCookieFlavor { aerialImage name featuredPartnerLogo } } cookieId endDate startDate tagImage tagName marketingType } } openLate temporarilyClosed availableSources cateringMaximumVolumePerDay }"

    public const val OPERATION_NAME: String = "FindFastestStore"
  }
}
