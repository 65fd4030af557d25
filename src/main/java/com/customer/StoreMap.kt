/*
 * Fetches stores near a point for a map: the three constructor values become the GraphQL
 * variables, and serializeVariables hands them to StoreMap_VariablesAdapter. adapter() parses the
 * reply into the nested Data, Stores, StoresAndItemsForMap and Store classes. Apollo reads id(),
 * name() and document() from the companion constants, and rootField() for the selection tree of
 * the reply.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.adapter.StoreMap_ResponseAdapter
import com.customer.adapter.StoreMap_VariablesAdapter
import com.customer.fragment.PublicStoreInfo
import com.customer.selections.StoreMapSelections
import com.customer.type.Query

/**
 * latitude and longitude are sent as the Float! variables and timezone as the String! variable, so
 * all three are required and none can be null.
 */
data class StoreMap(
  val latitude: Double,
  val longitude: Double,
  val timezone: String,
) : com.apollographql.apollo3.api.Query<StoreMap.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the Data adapter so that it reads a JSON object, and the result has the shape of
   * the Data class below.
   */
  override fun adapter(): Adapter<Data> = StoreMap_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type)
        .selections(StoreMapSelections.__root)
        .build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The last argument comes from the adapter context and decides whether Boolean variables with
    // default values are written; this query declares no Boolean variables, so the flag only
    // passes through.
    StoreMap_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * stores is nullable, so a reply with null stores still yields a Data, and callers must check it
   * before reading the list.
   */
  data class Data(
    val stores: Stores?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Stores(
    @Deprecated("No longer supported")
    val storesAndItemsForMap: List<StoresAndItemsForMap>,
  )

  data class StoresAndItemsForMap(
    val store: Store,
  )

  /**
   * __typename is selected alongside the PublicStoreInfo fragment, which the document spreads on
   * store.
   */
  data class Store(
    val __typename: String,
    val publicStoreInfo: PublicStoreInfo,
  )

  companion object {
    const val OPERATION_ID: String =
        "ffb5406b4b71a576e9979f058f56692dc920157886a23df6a972942835615c61"

    const val OPERATION_NAME: String = "StoreMap"

    /**
     * The document fixes testingType to COOKIE_FLAVOR, so only the three variables change between
     * calls. The text must stay in step with the Data classes and the selections, because the
     * reply is read field by field against them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query StoreMap(\$latitude: Float!, \$longitude: Float!, \$timezone: String!) { stores { storesAndItemsForMap(latitude: \$latitude, longitude: \$longitude, testingType: COOKIE_FLAVOR, timezone: \$timezone) { store { __typename ...PublicStoreInfo } } } }  fragment MapStoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime openLate } startDate timezone openings { open close } }  fragment PublicStoreInfo on PublicStoreInfo { storeId name email phone state zip street city closures { description eventDate } googleReviewLink yelpPage address latitude longitude currency curbsideEnabled deliveryDisabled carryoutDisabled slug storeHours { __typename ...MapStoreBusinessHours } timezone stripeRegion currentTestingItems { __typename ... on PublicCookieFlavor { cookieId aerialImage name featuredPartnerLogo } } prileTia { __typename ... on StoreLocalFlavor { cookie { __typename ... on PublicCookieFlavor { aerialImage name featuredPartnerLogo } } cookieId endDate startDate tagImage tagName marketingType } } openLate temporarilyClosed availableSources cateringMaximumVolumePerDay }"
  }
}
