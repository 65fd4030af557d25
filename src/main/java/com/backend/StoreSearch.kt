/*
 * Describes a GraphQL query that searches active stores by a text term, with optional coordinates.
 * The search returns a list of items that each carry the shared PublicStore fragment. The class
 * supplies the query text and a constant identifier to the Apollo runtime. Generated adapters
 * handle writing the variables and reading the response. The nested Data and
 * AllActiveStoreSearchV2 classes hold the parsed result.
 */
package com.backend

import com.apollographql.apollo3.api.Optional
import com.backend.adapter.StoreSearch_ResponseAdapter
import com.backend.adapter.StoreSearch_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreSearchSelections
import com.backend.type.CoordinatesInput
import com.backend.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * coordinates defaults to Optional.Absent so the variable can be omitted entirely, while
 * Optional.Present(null) sends an explicit null that the nullable CoordinatesInput type allows.
 */
data class StoreSearch(
  val query: String,
  val coordinates: Optional<CoordinatesInput?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<StoreSearch.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = StoreSearch_ResponseAdapter.Data.obj()

  /**
   * Rebuilt on each call from the generated StoreSearch selection tree under the Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(StoreSearchSelections.__root).build()

  /**
   * The variables adapter decides from each Optional whether coordinates is written alongside the
   * required query term.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = StoreSearch_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)

  companion object {
    const val OPERATION_ID: String = "8be07fc9350f2b7606b438f6af1b3f34d2612dc7ee4aa57e26fdad40052f9e34"

    const val OPERATION_NAME: String = "StoreSearch"

    // The query variable is bound to the field's term argument, so the Kotlin property name
    // differs from the schema argument.
    val OPERATION_DOCUMENT: String
      get() = "query StoreSearch(\$query: String!, \$coordinates: CoordinatesInput) { allActiveStoreSearchV2(term: \$query, coordinates: \$coordinates) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"
  }

  /**
   * Null means the field itself came back null, which is distinct from an empty list of matches.
   */
  data class Data(
    val allActiveStoreSearchV2: List<AllActiveStoreSearchV2>?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Unlike StoreProximityItem, this item keeps the data class default toString.
   */
  data class AllActiveStoreSearchV2(
    val __typename: String,
    val publicStore: PublicStore
  )
}
