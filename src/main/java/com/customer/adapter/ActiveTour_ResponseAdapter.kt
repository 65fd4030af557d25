/*
 * Converts the ActiveTour query response between JSON and its model, where the innermost object is
 * built from a shared TourData fragment. Data and Tour each unwrap one nullable field. The
 * ActiveTour adapter reads __typename, rewinds to the start of the same JSON object and lets
 * TourDataImpl_ResponseAdapter.TourData parse the fragment's fields from it. Because of that
 * rewind, the parent wraps ActiveTour with obj(true) rather than plain obj().
 */
package com.customer.adapter

import com.customer.fragment.TourDataImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object ActiveTour_ResponseAdapter {
  /**
   * @see [com.customer.ActiveTour.Data]
   */
  object Data : CompositeAdapter<com.customer.ActiveTour.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tour")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.customer.ActiveTour.Data {
      var _tour: com.customer.ActiveTour.Tour? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // A JSON null or a missing "tour" key leaves _tour null, which Data accepts.
        _tour = Tour.obj().nullable().fromJson(reader,
            adapterContext)
      }
      return com.customer.ActiveTour.Data(
        tour = _tour
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ActiveTour.Data
    ) {
      writer.name("tour")
      Tour.obj().nullable().toJson(writer, adapterContext,
          value.tour)
    }
  }

  /**
   * @see [com.customer.ActiveTour.Tour]
   */
  object Tour : CompositeAdapter<com.customer.ActiveTour.Tour> {
    val RESPONSE_NAMES: List<String> = listOf("activeTour")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.customer.ActiveTour.Tour {
      var _activeTour: com.customer.ActiveTour.ActiveTour? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the whole activeTour object, so that ActiveTour.fromJson can rewind
        // the reader over it.
        _activeTour = ActiveTour.obj(true).nullable().fromJson(
            reader, adapterContext)
      }
      return com.customer.ActiveTour.Tour(
        activeTour = _activeTour
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ActiveTour.Tour
    ) {
      writer.name("activeTour")
      // Writing goes through the same buffered wrapper as reading.
      ActiveTour.obj(true).nullable().toJson(writer, adapterContext, value.activeTour)
    }
  }

  /**
   * @see [com.customer.ActiveTour.ActiveTour]
   */
  object ActiveTour : Adapter<com.customer.ActiveTour.ActiveTour> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.customer.ActiveTour.ActiveTour {
      // __typename is the only name this loop matches; the remaining fields are left for the
      // fragment adapter after the rewind.
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      val tourData = TourDataImpl_ResponseAdapter.TourData.fromJson(reader, adapterContext)
      // __typename must have been present, or its !! throws NullPointerException; tourData is
      // whatever the fragment adapter built.
      return com.customer.ActiveTour.ActiveTour(
        __typename = __typename!!,
        tourData = tourData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ActiveTour.ActiveTour
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no field name of their own.
      TourDataImpl_ResponseAdapter.TourData.toJson(writer, adapterContext, value.tourData)
    }
  }
}
