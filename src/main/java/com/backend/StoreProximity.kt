/*
 * Describes a GraphQL query that looks up a store from a single input object and returns its
 * public details. The containing class pairs the query text and its constant identifier with
 * generated adapters. Those adapters write the variables to JSON and read the response into the
 * nested Data and StoreProximityItem classes. The Apollo runtime calls these members when it
 * builds and executes the request. The instance itself holds only the immutable input.
 */
package com.backend

import com.backend.adapter.StoreProximity_ResponseAdapter
import com.backend.adapter.StoreProximity_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreProximitySelections
import com.backend.type.Query
import com.backend.type.StoreProximityInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * The input is mandatory here because the document declares $input as non-null; equality and
 * hashCode depend only on it.
 */
data class StoreProximity(
  val input: StoreProximityInput
) : com.apollographql.apollo3.api.Query<StoreProximity.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the generated field-by-field adapter so it reads and writes Data as a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = StoreProximity_ResponseAdapter.Data.obj()

  /**
   * A new CompiledField is built on every call, rooted at "data" on the Query type, with the
   * generated selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(StoreProximitySelections.__root).build()

  /**
   * Delegates to the generated variables adapter, which writes the input field through the given
   * scalar adapters.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = StoreProximity_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)

  companion object {
    const val OPERATION_ID: String = "4343017048af479a372cf123c9a9214b1c835d2e1fb2b423356bdb61335f6a48"

    const val OPERATION_NAME: String = "StoreProximity"

    // The getter returns the same literal on each access; the fragments after the query are needed
    // because PublicStore spreads CalendarEvent and StoreBusinessHours, which spread
    // CalendarEventHours.
    val OPERATION_DOCUMENT: String
      get() = "query StoreProximity(\$input: StoreProximityInput!) { storeProximity(input: \$input) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"
  }

  /**
   * The field is nullable, so a response with no matching store yields Data(storeProximity =
   * null); reading it triggers a deprecation warning.
   */
  data class Data(
    @Deprecated("Deprecated in the schema")
    val storeProximity: StoreProximityItem?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The store fields arrive through the PublicStore fragment, so callers read them via publicStore
   * rather than directly.
   */
  data class StoreProximityItem(
    val __typename: String,
    val publicStore: PublicStore
  ) {
    // Reports the name of the GraphQL field this item belongs to
    override fun toString(): String = "StoreProximity(__typename=$__typename, publicStore=$publicStore)"
  }
}
