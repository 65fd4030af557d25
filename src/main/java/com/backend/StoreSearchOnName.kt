/*
 * Runs a GraphQL query that searches active stores by a text term and returns each match as
 * PublicStore fragment data. The Apollo runtime identifies the operation through id, document and
 * name. It writes the single `query` property as the `$query` variable in serializeVariables. It
 * then parses the JSON reply into Data with the response adapter and the root field selections. A
 * null `allActiveStoreSearch` in the reply becomes a null list here, not an empty one.
 */
package com.backend

import com.backend.adapter.StoreSearchOnName_ResponseAdapter
import com.backend.adapter.StoreSearchOnName_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreSearchOnNameSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

data class StoreSearchOnName(
  val query: String
) : com.apollographql.apollo3.api.Query<StoreSearchOnName.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes this whole operation so the variables adapter can read `query` and write it under the
    // `$query` name that the document declares.
    StoreSearchOnName_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = StoreSearchOnName_ResponseAdapter.Data.obj()

  /**
   * Describes the reply root as a field named data of the Query type, carrying the selection tree
   * that mirrors the document's fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(StoreSearchOnNameSelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "f176a69a3e937fbdd69589207b342855ec45cf598907f29cdc507321b1ae86c0"

    // A GraphQL document must define every fragment it spreads, so this text carries PublicStore
    // together with the fragments it nests: CalendarEvent, which uses CalendarEventHours, and
    // StoreBusinessHours.
    val OPERATION_DOCUMENT: String
      get() = "query StoreSearchOnName(\$query: String!) { allActiveStoreSearch(term: \$query) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"

    const val OPERATION_NAME: String = "StoreSearchOnName"
  }

  data class Data(
    @Deprecated("Deprecated in the schema")
    val allActiveStoreSearch: List<AllActiveStoreSearch>?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Each hit keeps `__typename` next to the fragment data, matching the `__typename
   * ...PublicStore` selection.
   */
  data class AllActiveStoreSearch(
    val __typename: String,
    val publicStore: PublicStore
  )
}
