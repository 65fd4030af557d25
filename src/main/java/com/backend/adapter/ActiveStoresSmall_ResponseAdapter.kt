/*
 * Converts the JSON reply of the ActiveStoresSmall query to and from Kotlin objects. Data reads
 * the allActiveStores array and hands each element to AllActiveStore. AllActiveStore fills eight
 * nullable string fields by matching key names against its RESPONSE_NAMES list. Writing goes the
 * other way and emits every key in a fixed order.
 */
package com.backend.adapter

import com.backend.ActiveStoresSmall
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
/**
 * Both nested adapters are objects with no mutable state, so one instance serves every call.
 */
public object ActiveStoresSmall_ResponseAdapter {
  /**
   * Reads and writes the single allActiveStores field. The index returned by reader.selectName is a
   * position in RESPONSE_NAMES.
   */
  public object Data : Adapter<ActiveStoresSmall.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("allActiveStores")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ActiveStoresSmall.Data {
      var _allActiveStores: List<ActiveStoresSmall.AllActiveStore?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads a nullable list whose elements are each nullable objects, so both a
          // null array and null entries such as [null, {...}] are accepted; obj() wraps
          // AllActiveStore so it runs inside each element's JSON object.
          0 -> _allActiveStores =
              AllActiveStore.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If allActiveStores never appears, the loop ends with the local still null and Data carries
      // a null list.
      return ActiveStoresSmall.Data(
        allActiveStores = _allActiveStores
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: ActiveStoresSmall.Data,
    ) {
      writer.name("allActiveStores")
      AllActiveStore.obj().nullable().list().nullable().toJson(writer,
          adapterContext, value.allActiveStores)
    }
  }

  public object AllActiveStore : Adapter<ActiveStoresSmall.AllActiveStore> {
    /**
     * Each key's position here is the number matched in fromJson, e.g. "city" is 3 and goes to
     * _city; reordering this list without also reordering the when branches would put values into
     * the wrong properties.
     */
    public val RESPONSE_NAMES: List<String> = listOf("storeId", "name", "address", "city", "state",
        "zip", "googleReviewLink", "yelpPage")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ActiveStoresSmall.AllActiveStore {
      // Every local starts null and stays null when its key is absent, since all eight properties
      // are nullable.
      var _storeId: String? = null
      var _name: String? = null
      var _address: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null
      var _googleReviewLink: String? = null
      var _yelpPage: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // CustomScalarAdapters.Empty is enough because plain strings need no custom scalar
          // mapping; adapterContext is not passed on here.
          0 -> _storeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _address = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _state = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _zip = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _googleReviewLink = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _yelpPage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ActiveStoresSmall.AllActiveStore(
        storeId = _storeId,
        name = _name,
        address = _address,
        city = _city,
        state = _state,
        zip = _zip,
        googleReviewLink = _googleReviewLink,
        yelpPage = _yelpPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: ActiveStoresSmall.AllActiveStore,
    ) {
      // All eight keys are written even when a value is null, so the output always has the full
      // set of fields.
      writer.name("storeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("address")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.address)
      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.state)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)
      writer.name("googleReviewLink")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.googleReviewLink)
      writer.name("yelpPage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.yelpPage)
    }
  }
}
