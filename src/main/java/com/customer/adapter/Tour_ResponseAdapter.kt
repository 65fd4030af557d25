/*
 * Converts the Tour query response to and from its Kotlin model through three nested adapters.
 * Data holds an optional tour field, Tour holds another optional field also named tour, and Tour1
 * holds the __typename plus the TourData fragment. Reading goes down from Data to Tour to Tour1,
 * and each level collects its fields in a selectName loop before building its model. Tour1 reads
 * __typename, rewinds and lets the fragment adapter parse the same object; this works because Tour
 * reads that object through obj(true). Writing follows the same path and emits every field, nulls
 * included.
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

/**
 * Adapters for the response models that can be queried from the `Tour` query
 */
public object Tour_ResponseAdapter {
  /**
   * Adapter for the root query object
   */
  public object Data : Adapter<com.customer.Tour.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tour"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.Tour.Data {
      var tour: com.customer.Tour.Tour? = null
      // selectName returns the index of the next field name in RESPONSE_NAMES
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tour = Tour.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.customer.Tour.Data(
        tour = tour
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.Tour.Data
    ) {
      writer.name("tour")
      Tour.obj().nullable().toJson(writer, adapterContext,
          value.tour)
    }
  }

  /**
   * Both this adapter and Data use the response name "tour", so the JSON nests one tour object
   * inside another, and either level may be null.
   */
  public object Tour : Adapter<com.customer.Tour.Tour> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tour"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.Tour.Tour {
      var tour: com.customer.Tour.Tour1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the inner object so that Tour1 can rewind it, and nullable() turns a
          // JSON null into a null tour.
          0 -> tour = Tour1.obj(true).nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.customer.Tour.Tour(
        tour = tour
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.Tour.Tour
    ) {
      writer.name("tour")
      Tour1.obj(true).nullable().toJson(writer, adapterContext,
          value.tour)
    }
  }

  public object Tour1 : Adapter<com.customer.Tour.Tour1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.Tour.Tour1 {
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the same object again
      reader.rewind()
      val tourData = TourDataImpl_ResponseAdapter.TourData.fromJson(reader, adapterContext)

      // A missing __typename throws at the !! check; tourData is whatever the fragment adapter
      // built from the same object.
      return com.customer.Tour.Tour1(
        `__typename` = `__typename`!!,
        tourData = tourData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.Tour.Tour1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.`__typename`)

      // The fragment adapter writes its fields into the object already opened for __typename,
      // without a name of its own.
      TourDataImpl_ResponseAdapter.TourData.toJson(writer, adapterContext, value.tourData)
    }
  }
}
