/*
 * Converts the ActiveTourMarketingBanner response between JSON and its model through four nested
 * adapters: Data holds "tour", Tour holds "activeTour", ActiveTour holds the banner text, the
 * colours and the tour name, and TourColors holds three colour strings. Each fromJson gathers
 * fields into local nullable variables, keyed by the index that selectName returns, and builds the
 * model once no further listed name is selected. Each toJson writes the same names in
 * RESPONSE_NAMES order. The tour and activeTour values may be null, but every field inside
 * ActiveTour and TourColors is required.
 */
package com.customer.adapter

import com.customer.ActiveTourMarketingBanner
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object ActiveTourMarketingBanner_ResponseAdapter {
  /**
   * @see [com.customer.ActiveTourMarketingBanner.Data]
   */
  object Data : CompositeAdapter<ActiveTourMarketingBanner.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tour")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ActiveTourMarketingBanner.Data {
      var _tour: ActiveTourMarketingBanner.Tour? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // nullable() turns a JSON null for "tour" into a null Tour instead of reading it as an
        // object; a missing key also leaves _tour null.
        _tour = Tour.obj().nullable().fromJson(reader,
            adapterContext)
      }
      // No !! here, because a Data without a tour is a valid result.
      return ActiveTourMarketingBanner.Data(
        tour = _tour
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ActiveTourMarketingBanner.Data
    ) {
      writer.name("tour")
      Tour.obj().nullable().toJson(writer, adapterContext,
          value.tour)
    }
  }

  /**
   * @see [com.customer.ActiveTourMarketingBanner.Tour]
   */
  object Tour : CompositeAdapter<ActiveTourMarketingBanner.Tour> {
    val RESPONSE_NAMES: List<String> = listOf("activeTour")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ActiveTourMarketingBanner.Tour {
      var _activeTour: ActiveTourMarketingBanner.ActiveTour? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The same nullable handling applies one level down, so an absent active tour yields
        // Tour(activeTour = null).
        _activeTour = ActiveTour.obj().nullable().fromJson(reader,
            adapterContext)
      }
      return ActiveTourMarketingBanner.Tour(
        activeTour = _activeTour
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ActiveTourMarketingBanner.Tour
    ) {
      writer.name("activeTour")
      ActiveTour.obj().nullable().toJson(writer,
          adapterContext, value.activeTour)
    }
  }

  /**
   * @see [com.customer.ActiveTourMarketingBanner.ActiveTour]
   */
  object ActiveTour : CompositeAdapter<ActiveTourMarketingBanner.ActiveTour> {
    /**
     * Positions 0, 1 and 2 in this list are the branch numbers in fromJson's when, so reordering
     * the list without the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("marketingBanner", "tourColors", "tourName")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ActiveTourMarketingBanner.ActiveTour {
      var _marketingBanner: String? = null
      var _tourColors: ActiveTourMarketingBanner.TourColors? = null
      var _tourName: String? = null
      // Fields may arrive in any order: {"tourName":"A","marketingBanner":"B",...} selects index 2
      // and then 0. The loop stops at the first result outside 0..2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketingBanner = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Nested colours get the caller's adapterContext, while the String fields below get the
          // Empty context.
          1 -> _tourColors = TourColors.obj().fromJson(reader,
              adapterContext)
          2 -> _tourName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If any of the three fields never appeared, its variable is still null and its !! throws
      // NullPointerException.
      return ActiveTourMarketingBanner.ActiveTour(
        marketingBanner = _marketingBanner!!,
        tourColors = _tourColors!!,
        tourName = _tourName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ActiveTourMarketingBanner.ActiveTour
    ) {
      // Fields are written in the same order as RESPONSE_NAMES; the surrounding object braces come
      // from the obj() wrapper that the caller uses.
      writer.name("marketingBanner")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.marketingBanner)
      writer.name("tourColors")
      TourColors.obj().toJson(writer, adapterContext, value.tourColors)
      writer.name("tourName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tourName)
    }
  }

  /**
   * @see [com.customer.ActiveTourMarketingBanner.TourColors]
   */
  object TourColors : CompositeAdapter<ActiveTourMarketingBanner.TourColors> {
    /**
     * These indices match the when branches in fromJson, just as they do in ActiveTour.
     */
    val RESPONSE_NAMES: List<String> = listOf("primaryBackground", "navigationText",
        "navigationBackground")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        ActiveTourMarketingBanner.TourColors {
      var _primaryBackground: String? = null
      var _navigationText: String? = null
      var _navigationBackground: String? = null
      // For example {"navigationText":"x","primaryBackground":"y","navigationBackground":"z"}
      // selects indices 1, 0 and 2, then ends the loop at the next non-matching result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primaryBackground = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _navigationText = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> _navigationBackground = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All three colour strings are required, so any one missing makes construction throw.
      return ActiveTourMarketingBanner.TourColors(
        primaryBackground = _primaryBackground!!,
        navigationText = _navigationText!!,
        navigationBackground = _navigationBackground!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ActiveTourMarketingBanner.TourColors
    ) {
      // The write order follows RESPONSE_NAMES, not the order in which the fields were read.
      writer.name("primaryBackground")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.primaryBackground)
      writer.name("navigationText")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.navigationText)
      writer.name("navigationBackground")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.navigationBackground)
    }
  }
}
