/*
 * Describes a GraphQL query that asks the server for the store matching a latitude, longitude and
 * proximity type, and returns it through the PublicStore fragment. The Apollo client calls
 * serializeVariables to write the three constructor values as JSON variables and sends the
 * operation named by id(), name() and document(). It then decodes the reply with adapter() into
 * Data. rootField ties that reply to the Query type and the selections in
 * StoreForCoordinatesSelections.
 */
package com.backend

import com.backend.adapter.StoreForCoordinates_ResponseAdapter
import com.backend.adapter.StoreForCoordinates_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreForCoordinatesSelections
import com.backend.type.Query
import com.backend.type.StoreProximityType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class StoreForCoordinates(
  val latitude: Double,
  val longitude: Double,
  val type: StoreProximityType,
) : com.apollographql.apollo3.api.Query<StoreForCoordinates.Data> {
  companion object {
    /**
     * Fixed identifier returned by id(); it is kept as a constant next to the document text it
     * belongs to.
     */
    const val OPERATION_ID: String = "72dd1e73d8c8a6c3336e703b7a9e031d7d793c4ab0acb963a2a8727a854bdbb1"

    const val OPERATION_NAME: String = "StoreForCoordinates"

    val OPERATION_DOCUMENT: String
      get() = "query StoreForCoordinates(${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}type: StoreProximityType!) { storeForCoordinates(latitude: ${'$'}latitude, longitude: ${'$'}longitude, type: ${'$'}type) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"
  }

  override fun adapter(): Adapter<Data> = StoreForCoordinates_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(StoreForCoordinatesSelections.__root)
    .build()

  /**
   * Writes latitude, longitude and type as the variables named $latitude, $longitude and $type in
   * the document.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = StoreForCoordinates_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The field is nullable, so a null storeForCoordinates in the reply decodes to Data without a
   * store.
   */
  data class Data(
    val storeForCoordinates: StoreForCoordinates?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Inside this class the name StoreForCoordinates resolves to this nested type, so Data's field
   * refers to it and not to the query class.
   */
  data class StoreForCoordinates(
    val __typename: String,
    val publicStore: PublicStore,
  )
}
