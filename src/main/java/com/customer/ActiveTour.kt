/*
 * Describes a GraphQL query with no variables that fetches the active tour through the TourData
 * fragment. adapter() parses the response into Data, where tour and activeTour may each be null,
 * so callers must handle a response that has no active tour. The document string holds both the
 * query and the fragment text. The nested ActiveTour pairs __typename with the fragment's parsed
 * TourData.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.Query
import com.customer.adapter.ActiveTour_ResponseAdapter
import com.customer.fragment.TourData
import com.customer.selections.ActiveTourSelections

class ActiveTour : com.apollographql.apollo3.api.Query<ActiveTour.Data> {
  data class Data(
    val tour: Tour?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Tour(
    val activeTour: ActiveTour?
  )

  data class ActiveTour(
    val __typename: String,
    val tourData: TourData
  ) {
    override fun toString(): String = "ActiveTour(__typename=$__typename, tourData=$tourData)"
  }

  override fun adapter(): Adapter<Data> = ActiveTour_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.customer.type.Query.type)
    .selections(ActiveTourSelections.__root)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * There are no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  // The query has no variables, so any two instances are equal.
  override fun equals(other: Any?): Boolean = other?.let { this::class == it::class } ?: false

  /**
   * Matches equals: every instance returns its class's hash, so instances that compare equal also
   * hash alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "4fe017216c70999b0c6c1383c231881749d54eed1d1779da6de97516509f20d1"

    const val OPERATION_NAME: String = "ActiveTour"

    // The fragment definition follows the query in the same string. Sending only the query part
    // would leave ...TourData undefined under GraphQL's rules.
    val OPERATION_DOCUMENT: String
      get() = "query ActiveTour { tour { activeTour { __typename ...TourData } } }  fragment TourData on CelebrityTour { tourId tourImage tourLink tourName tourIcon tourColors { primaryText secondaryText socialBorder socialIconTint primaryBackground navigationText navigationBackground headerTint headerText headerBackground } startDate marketingMoreBanner marketingBanner isActive endDate socials { icon link name } events { eventDate eventImage eventLink stores { storeName storeAddress storeId longitude latitude } offering { menuItemId menuItemImage menuItemName offeringEndDate offeringStartDate } eventLocation { arenaName latitude longitude locationName } } }"

  }
}
