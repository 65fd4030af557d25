/*
 * Converts between the JSON of a store and the MapStore fragment model, in both directions.
 * MapStore.fromJson matches each key against RESPONSE_NAMES, fills one nullable local per field,
 * and then builds the model. MapStore.toJson writes the same seventeen keys back in that fixed
 * order. The nested storeHours object goes through the StoreHours adapter, which reads __typename,
 * rewinds, and hands the same object to MapStoreBusinessHoursImpl_ResponseAdapter, so both parts
 * come from one JSON object. Both adapters are stateless singletons that work only on the reader
 * or writer passed in.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.customer.type.Currency
import com.customer.type.adapter.Currency_ResponseAdapter

object MapStoreImpl_ResponseAdapter {
  object MapStore : Adapter<com.customer.fragment.MapStore> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.customer.fragment.MapStore {
      // Every field starts as null, so a key missing from the JSON leaves its local null; the
      // three fields unwrapped with !! below then fail the build.
      var __storeId: String? = null
      var __name: String? = null
      var __email: String? = null
      var __phone: String? = null
      var __state: String? = null
      var __zip: String? = null
      var __street: String? = null
      var __city: String? = null
      var __googleReviewLink: String? = null
      var __yelpPage: String? = null
      var __address: String? = null
      var __latitude: String? = null
      var __longitude: String? = null
      var __currency: Currency? = null
      var __curbsideEnabled: Boolean? = null
      var __slug: String? = null
      var __storeHours: com.customer.fragment.MapStore.StoreHours? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so the branches
        // depend on that list's order; for example "curbsideEnabled" gives 14 and is read with
        // BooleanAdapter. Any result outside 0..16 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // storeId uses the non-null StringAdapter, matching its notNull ID type in
          // MapStoreSelections, while the other text fields accept JSON null.
          0 -> __storeId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> __street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> __city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> __googleReviewLink = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> __yelpPage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> __address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> __latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> __longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> __currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> __curbsideEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> __slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) asks for the buffered object form, which lets the StoreHours adapter rewind
          // within this object, and nullable() lets a JSON null come through as a null storeHours.
          16 -> __storeHours =
              StoreHours.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // storeId, currency and curbsideEnabled are unwrapped with !!, so a response lacking any of
      // them throws NullPointerException here instead of producing a partial model.
      return com.customer.fragment.MapStore(
        storeId = __storeId!!,
        name = __name,
        email = __email,
        phone = __phone,
        state = __state,
        zip = __zip,
        street = __street,
        city = __city,
        googleReviewLink = __googleReviewLink,
        yelpPage = __yelpPage,
        address = __address,
        latitude = __latitude,
        longitude = __longitude,
        currency = __currency!!,
        curbsideEnabled = __curbsideEnabled!!,
        slug = __slug,
        storeHours = __storeHours
      )
    }

    /**
     * Emits name/value pairs only and opens no object itself, so the caller must already have
     * begun a JSON object; null optional fields are written as JSON null, not left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.customer.fragment.MapStore,
    ) {
      writer.name("storeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)

      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("googleReviewLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.googleReviewLink)

      writer.name("yelpPage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yelpPage)

      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("latitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("curbsideEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.curbsideEnabled)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("storeHours")
      StoreHours.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.storeHours)
    }

    /**
     * The index of each name here is its branch number in fromJson, so inserting or reordering an
     * entry requires renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("storeId", "name", "email", "phone", "state",
        "zip", "street", "city", "googleReviewLink", "yelpPage", "address", "latitude", "longitude",
        "currency", "curbsideEnabled", "slug", "storeHours")
  }

  /**
   * Decodes the storeHours object in two passes over the same JSON: one pass for __typename and
   * one for the business-hours fragment fields.
   */
  object StoreHours : Adapter<com.customer.fragment.MapStore.StoreHours> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.customer.fragment.MapStore.StoreHours {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object, so the fragment adapter sees
      // every key, including those the loop above stopped at. This relies on the buffered reader
      // that obj(true) supplies.
      reader.rewind()
      val mapStoreBusinessHours =
          MapStoreBusinessHoursImpl_ResponseAdapter.MapStoreBusinessHours.fromJson(reader,
          customScalarAdapters)
      return com.customer.fragment.MapStore.StoreHours(
        __typename = __typename!!,
        mapStoreBusinessHours = mapStoreBusinessHours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.customer.fragment.MapStore.StoreHours,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own keys into the same object after __typename, so the
      // output is one flat JSON object rather than a nested one.
      MapStoreBusinessHoursImpl_ResponseAdapter.MapStoreBusinessHours.toJson(writer,
          customScalarAdapters, value.mapStoreBusinessHours)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
