package com.customer

import com.customer.adapter.Tour_ResponseAdapter
import com.customer.adapter.Tour_VariablesAdapter
import com.customer.fragment.TourData
import com.customer.selections.TourSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, equality and hashing follow tourId, so operations for different tours compare
 * unequal.
 */
data class Tour(
  val tourId: String,
) : com.apollographql.apollo3.api.Query<Tour.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(TourSelections.__root).build()

  override fun adapter(): Adapter<Data> = Tour_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // This binds the tourId property to the document's required $tourId of type ID!. The document
    // string writes the dollar sign as ${'$'} so Kotlin does not interpolate it.
    Tour_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * Inside this operation, the name Tour means the nested class below, which models the outer tour
   * field.
   */
  data class Data(
    val tour: Tour?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Tour(
    val tour: Tour1?,
  )

  /**
   * This is the result of the inner tour(tourId:) field. It is nullable in Tour, so callers must
   * handle a tour that is absent.
   */
  data class Tour1(
    val __typename: String,
    val tourData: TourData,
  )

  companion object {
    /**
     * id() returns this value alongside OPERATION_DOCUMENT, so change the two together whenever
     * the query text changes.
     */
    const val OPERATION_ID: String = "cb70fb6aec9e7b7792b4a9e5c2ae4069d312b669ce2f76321afff78e8a04838a"

    const val OPERATION_NAME: String = "Tour"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query Tour($tourId: ID!) {
     *   tour {
     *     tour(tourId: $tourId) {
     *       __typename
     *       ...TourData
     *     }
     *   }
     * }
     *
     * fragment TourData on CelebrityTour {
     *   tourId
     *   tourImage
     *   tourLink
     *   tourName
     *   tourIcon
     *   tourColors {
     *     primaryText
     *     secondaryText
     *     socialBorder
     *     socialIconTint
     *     primaryBackground
     *     navigationText
     *     navigationBackground
     *     headerTint
     *     headerText
     *     headerBackground
     *   }
     *   startDate
     *   marketingMoreBanner
     *   marketingBanner
     *   isActive
     *   endDate
     *   socials {
     *     icon
     *     link
     *     name
     *   }
     *   events {
     *     eventDate
     *     eventImage
     *     eventLink
     *     stores {
     *       storeName
     *       storeAddress
     *       storeId
     *       longitude
     *       latitude
     *     }
     *     offering {
     *       menuItemId
     *       menuItemImage
     *       menuItemName
     *       offeringEndDate
     *       offeringStartDate
     *     }
     *     eventLocation {
     *       arenaName
     *       latitude
     *       longitude
     *       locationName
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query Tour(${'$'}tourId: ID!) { tour { tour(tourId: ${'$'}tourId) { __typename ...TourData } } }  fragment TourData on CelebrityTour { tourId tourImage tourLink tourName tourIcon tourColors { primaryText secondaryText socialBorder socialIconTint primaryBackground navigationText navigationBackground headerTint headerText headerBackground } startDate marketingMoreBanner marketingBanner isActive endDate socials { icon link name } events { eventDate eventImage eventLink stores { storeName storeAddress storeId longitude latitude } offering { menuItemId menuItemImage menuItemName offeringEndDate offeringStartDate } eventLocation { arenaName latitude longitude locationName } } }"
        }
    }
