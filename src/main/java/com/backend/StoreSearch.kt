package com.backend

import com.apollographql.apollo3.api.Optional
import com.backend.adapter.StoreSearch_ResponseAdapter
import com.backend.adapter.StoreSearch_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreSearchSelections
import com.backend.type.CoordinatesInput
import com.backend.type.Query
import s4.CustomScalarAdapters
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import w4.JsonWriter

/**
 * `query` is sent as the `term` argument. With the default Optional.Absent, `coordinates` is left
 * out of the request, while Optional.Present(null) sends an explicit null. Both are accepted
 * because the document declares the variable without `!`.
 */
data class StoreSearch(
  val query: String,
  val coordinates: Optional<CoordinatesInput?> = Optional.Absent
) : S_2 {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): t_2 = v_2.d(StoreSearch_ResponseAdapter.Data)

  fun rootField(): k_2 = k_2.a_2("data", Query.type).d(StoreSearchSelections.__root).c()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) = StoreSearch_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)

  companion object {
    // Identifies this exact document text. Change it together with OPERATION_DOCUMENT.
    const val OPERATION_ID: String = "8be07fc9350f2b7606b438f6af1b3f34d2612dc7ee4aa57e26fdad40052f9e34"

    const val OPERATION_NAME: String = "StoreSearch"

    // The fragment text repeats the one in StoreProximity. Both decode into the same PublicStore
    // type, so edit the two together.
    val OPERATION_DOCUMENT: String
      get() = "query StoreSearch(\$query: String!, \$coordinates: CoordinatesInput) { allActiveStoreSearchV2(term: \$query, coordinates: \$coordinates) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"
  }

  /**
   * A null list and an empty list are different results and may both arrive.
   */
  data class Data(
    val allActiveStoreSearchV2: List<AllActiveStoreSearchV2>?
  ) : P_2.a_2

  data class AllActiveStoreSearchV2(
    val __typename: String,
    val publicStore: PublicStore
  )
}
