/*
 * Describes a GraphQL query that fetches the store serving shipping for one address id, using the
 * PublicStore fragment. The client writes addressId through serializeVariables, identifies the
 * operation by id(), name() and document(), and decodes the reply with adapter() into Data.
 * rootField links the response to the Query type and to the selections held in
 * StoreForShippingSelections.
 */
package com.backend

import com.backend.adapter.StoreForShipping_ResponseAdapter
import com.backend.adapter.StoreForShipping_VariablesAdapter
import com.backend.fragment.PublicStore
import com.backend.selections.StoreForShippingSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class StoreForShipping(
  val addressId: String,
) : com.apollographql.apollo3.api.Query<StoreForShipping.Data> {
  companion object {
    const val OPERATION_ID: String = "45e69a889d7c10c5e0127ca62faab817f12b4aecb2f67fcb8081c2d6a59fe716"

    const val OPERATION_NAME: String = "StoreForShipping"

    val OPERATION_DOCUMENT: String
      get() = "query StoreForShipping(${'$'}addressId: ID!) { storeForShipping(addressId: ${'$'}addressId) { __typename ...PublicStore } }  fragment CalendarEventHours on CalendarEventHours { endHour endingDate startingDate startingHour }  fragment CalendarEvent on CalendarEvent { description eventDate eventId hours { __typename ...CalendarEventHours } isCorp title type }  fragment StoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime } startDate timezone openings { open close } }  fragment PublicStore on PublicStoreInfo { storeId name email phone state zip street city googleReviewLink yelpPage address latitude longitude currency curbsideEnabled closures { __typename ...CalendarEvent } storeHours { __typename ...StoreBusinessHours } doordash { active } timezone stripeRegion stripePublishableKey cateringMaximumVolumePerDay }"
  }

  override fun adapter(): Adapter<Data> = StoreForShipping_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(StoreForShippingSelections.__root)
    .build()

  /**
   * Writes addressId as the only variable, matching $addressId in the document.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = StoreForShipping_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * storeForShipping is nullable, so a null field in the reply yields Data without a store instead
   * of a missing object.
   */
  data class Data(
    val storeForShipping: StoreForShipping?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Within the query class this nested type hides the outer name, so Data's storeForShipping field
   * uses it.
   */
  data class StoreForShipping(
    val __typename: String,
    val publicStore: PublicStore,
  )
}
