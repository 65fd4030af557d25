/*
 * Describes a GraphQL query with no variables that fetches only the banner, the tour name and
 * three colour fields of the active tour. This is a smaller selection than the TourData fragment
 * that ActiveTour uses. adapter() parses the response into Data, whose tour and activeTour may be
 * null, while the selected fields inside them are non-null. All instances compare equal, as in
 * ActiveTour.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.Query
import com.customer.adapter.ActiveTourMarketingBanner_ResponseAdapter
import com.customer.selections.ActiveTourMarketingBannerSelections

class ActiveTourMarketingBanner : com.apollographql.apollo3.api.Query<ActiveTourMarketingBanner.Data> {
  data class Data(
    val tour: Tour?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Tour(
    val activeTour: ActiveTour?
  )

  data class ActiveTour(
    val marketingBanner: String,
    val tourColors: TourColors,
    val tourName: String
  )

  /**
   * Holds only the three colours this query selects. The other colour fields listed in TourData
   * are not requested here.
   */
  data class TourColors(
    val primaryBackground: String,
    val navigationText: String,
    val navigationBackground: String
  )

  override fun adapter(): Adapter<Data> = ActiveTourMarketingBanner_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.customer.type.Query.type)
    .selections(ActiveTourMarketingBannerSelections.__root)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  // The query has no variables, so any two instances are equal.
  override fun equals(other: Any?): Boolean = other?.let { this::class == it::class } ?: false

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "b011713e292fba54ece8566bcf64542c1fb2d8c51c9cb01caf32a5bbbd0e942c"

    const val OPERATION_NAME: String = "ActiveTourMarketingBanner"

    // Each field named here has a matching non-null property in ActiveTour or TourColors. Unlike
    // the ActiveTour query, no __typename is requested.
    val OPERATION_DOCUMENT: String
      get() = "query ActiveTourMarketingBanner { tour { activeTour { marketingBanner tourColors { primaryBackground navigationText navigationBackground } tourName } } }"

  }
}
