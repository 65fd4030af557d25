package com.backend

import ck.FieldAnnotation
import com.backend.adapter.StoreProximity_ResponseAdapter
import com.backend.adapter.StoreProximity_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreProximitySelections
import com.backend.type.Query
import com.backend.type.StoreProximityInput
import s4.CustomScalarAdapters
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import w4.JsonWriter

data class StoreProximity(
  val input: StoreProximityInput
) : S_2 {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): t_2 = v_2.d(StoreProximity_ResponseAdapter.Data)

  fun rootField(): k_2 = k_2.a_2("data", Query.type).d(StoreProximitySelections.__root).c()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) = StoreProximity_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)

  companion object {
    const val OPERATION_ID: String = "4343017048af479a372cf123c9a9214b1c835d2e1fb2b423356bdb61335f6a48"

    const val OPERATION_NAME: String = "StoreProximity"

    val OPERATION_DOCUMENT: String
      get() = "query StoreProximity(\$input: StoreProximityInput!) { storeProximity(input: \$input) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"
  }

  data class Data(
    @FieldAnnotation
    val storeProximity: StoreProximityItem?
  ) : P_2.a_2

  data class StoreProximityItem(
    val __typename: String,
    val publicStore: PublicStore
  ) {
    // Reports the name of the GraphQL field this item belongs to
    override fun toString(): String = "StoreProximity(__typename=$__typename, publicStore=$publicStore)"
  }
}
