/*
 * Converts the JSON response of the ClosestStore operation to its Kotlin model and back. Data
 * reads the single field "storeForCoordinates" into a StoreForCoordinates model, or into null when
 * the JSON value is null. StoreForCoordinates maps eight string fields, and each of them may be
 * null or absent. No fragment or rewind is involved, so the reads use plain unbuffered obj()
 * adapters.
 */
package com.backend.adapter

import com.backend.ClosestStore
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ClosestStore_ResponseAdapter {
  public object Data : ResponseAdapter<ClosestStore.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("storeForCoordinates")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ClosestStore.Data {
      var storeForCoordinates: ClosestStore.StoreForCoordinates? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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
      adapterContext: CustomScalarAdapters,
      `value`: ClosestStore.Data
    ) {
      writer.name("storeForCoordinates")
      StoreForCoordinates.obj().nullable().toJson(writer, adapterContext,
          value.storeForCoordinates)
    }
  }

  public object StoreForCoordinates : ResponseAdapter<ClosestStore.StoreForCoordinates> {
    /**
     * The position of each name in this list is the index that selectName returns, so its order
     * must match the branches of the when in fromJson.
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

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ClosestStore.StoreForCoordinates {
      var storeId: String? = null
      var name: String? = null
      var address: String? = null
      var city: String? = null
      var state: String? = null
      var zip: String? = null
      var googleReviewLink: String? = null
      var yelpPage: String? = null

      // Fields may come in any order. For example, {"zip":"1","name":"A"} gives index 5 and then
      // index 1, and the loop stops at the end of the object; storeId and the other unread fields
      // stay null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, so none of the eight
          // fields makes parsing fail.
          0 -> storeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> address = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> state = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> zip = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> googleReviewLink = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> yelpPage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Unlike the __typename-based adapters, this constructor uses no !!, so an empty object
      // yields a model whose fields are all null.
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
      adapterContext: CustomScalarAdapters,
      `value`: ClosestStore.StoreForCoordinates
    ) {
      // A null property is written as a JSON null rather than left out, so all eight names always
      // appear in the output.
      writer.name("storeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("address")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.state)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)
      writer.name("googleReviewLink")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.googleReviewLink)
      writer.name("yelpPage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.yelpPage)
    }
  }
}
