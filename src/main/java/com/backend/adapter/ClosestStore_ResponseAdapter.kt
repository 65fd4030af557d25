package com.backend.adapter

import com.backend.ClosestStore
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object ClosestStore_ResponseAdapter {
  public object Data : ResponseAdapter<ClosestStore.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("storeForCoordinates")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        ClosestStore.Data {
      var storeForCoordinates: ClosestStore.StoreForCoordinates? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null storeForCoordinates is accepted and becomes a null field in Data.
          0 -> storeForCoordinates =
              StoreForCoordinates.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ClosestStore.Data(
        storeForCoordinates = storeForCoordinates
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: ClosestStore.Data,
      adapterContext: AdapterContext
    ) {
      // StoreForCoordinates reads its fields in one pass and never rewinds, so obj() takes no
      // argument.
      writer.name("storeForCoordinates")
      StoreForCoordinates.obj().nullable().toJson(writer, value.storeForCoordinates,
          adapterContext)
    }
  }

  public object StoreForCoordinates : ResponseAdapter<ClosestStore.StoreForCoordinates> {
    /**
     * Order matters here. selectName returns the position in this list, and each branch of the
     * when below is keyed to that position.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "storeId",
      "name",
      "address",
      "city",
      "state",
      "zip",
      "googleReviewLink",
      "yelpPage"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        ClosestStore.StoreForCoordinates {
      var storeId: String? = null
      var name: String? = null
      var address: String? = null
      var city: String? = null
      var state: String? = null
      var zip: String? = null
      var googleReviewLink: String? = null
      var yelpPage: String? = null

      // Every field is optional, so a key that never appears stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // storeId is index 0 because it is first in RESPONSE_NAMES. Inserting a name in the
          // middle shifts every later index.
          0 -> storeId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> address = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> city = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> state = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> zip = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> googleReviewLink = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> yelpPage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ClosestStore.StoreForCoordinates(
        storeId = storeId,
        name = name,
        address = address,
        city = city,
        state = state,
        zip = zip,
        googleReviewLink = googleReviewLink,
        yelpPage = yelpPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: ClosestStore.StoreForCoordinates,
      adapterContext: AdapterContext
    ) {
      // Every key is written even when its value is null, so the output always has all eight keys.
      writer.name("storeId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("address")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)
      writer.name("city")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("state")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.state)
      writer.name("zip")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)
      writer.name("googleReviewLink")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.googleReviewLink)
      writer.name("yelpPage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.yelpPage)
    }
  }
}
