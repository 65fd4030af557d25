/*
 * Converts the PublicStore fragment and its nested StoreHours, Closure and Doordash objects
 * between Apollo JSON streams and Kotlin data classes, with one adapter object per type. Reading
 * walks the keys of one JSON object, sends each key to a field by its index in RESPONSE_NAMES, and
 * builds the data class once the loop ends. Writing emits every field name in a fixed order.
 * Nested objects go through obj(), nullable() and list() wrappers around the inner adapters, which
 * receive the caller's adapterContext, while scalar fields use CustomScalarAdapters.Empty.
 * StoreHours and Closure read __typename first, then rewind the reader and hand the same object to
 * another fragment adapter.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PublicStoreImpl_ResponseAdapter {
  object PublicStore : JsonAdapter<com.backend.fragment.PublicStore> {
    /**
     * Order matters: selectName returns a key's position in this list, and the branches 0 to 21 in
     * fromJson assume these positions. For example, "currency" is index 13 and goes to AnyAdapter,
     * so inserting a name here without renumbering the branches shifts every later field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "storeId",
    "name",
    "email",
    "phone",
    "state",
    "zip",
    "street",
    "city",
    "googleReviewLink",
    "yelpPage",
    "address",
    "latitude",
    "longitude",
    "currency",
    "curbsideEnabled",
    "closures",
    "storeHours",
    "doordash",
    "timezone",
    "stripeRegion",
    "stripePublishableKey",
    "cateringMaximumVolumePerDay"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.fragment.PublicStore {
      // Every local starts null, so a key missing from the response leaves its field null, except
      // the two fields checked with !! when the object is built.
      var storeId: String? = null
      var name: String? = null
      var email: String? = null
      var phone: String? = null
      var state: String? = null
      var zip: String? = null
      var street: String? = null
      var city: String? = null
      var googleReviewLink: String? = null
      var yelpPage: String? = null
      var address: String? = null
      var latitude: String? = null
      var longitude: String? = null
      var currency: Any? = null
      var curbsideEnabled: Boolean? = null
      var closures: List<com.backend.fragment.PublicStore.Closure?>? = null
      var storeHours: com.backend.fragment.PublicStore.StoreHours? = null
      var doordash: com.backend.fragment.PublicStore.Doordash? = null
      var timezone: String? = null
      var stripeRegion: String? = null
      var stripePublishableKey: String? = null
      var cateringMaximumVolumePerDay: Int? = null

      // selectName consumes one key per pass; any result outside 0..21, such as -1, breaks out,
      // and the collected values are then assembled.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storeId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> phone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> state = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> zip = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> street = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> googleReviewLink = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> yelpPage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> address = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> latitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> longitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // AnyAdapter takes currency in whatever JSON shape it arrives, so the field is typed Any
          // rather than String.
          13 -> currency = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // BooleanAdapter is the non-null adapter, unlike the NullableStringAdapter used for the
          // string fields around it.
          14 -> curbsideEnabled = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Read from the inside out: each Closure element may be null, the list holds them, and
          // the whole list may itself be null. obj(true) buffers each element so Closure.fromJson
          // can rewind.
          15 -> closures =
              Closure.obj(true).nullable().list().nullable().fromJson(reader, adapterContext)
          // Buffered for the same reason as closures: StoreHours.fromJson rewinds to read its
          // fragment fields.
          16 -> storeHours =
              StoreHours.obj(true).nullable().fromJson(reader, adapterContext)
          // Doordash never rewinds, so plain obj() without buffering is enough here.
          17 -> doordash =
              Doordash.obj().nullable().fromJson(reader, adapterContext)
          18 -> timezone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          19 -> stripeRegion = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          20 -> stripePublishableKey = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          21 -> cateringMaximumVolumePerDay = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // If "currency" or "curbsideEnabled" never appeared, the !! throws NullPointerException, so
      // every response must carry both keys.
      return com.backend.fragment.PublicStore(
        storeId = storeId,
        name = name,
        email = email,
        phone = phone,
        state = state,
        zip = zip,
        street = street,
        city = city,
        googleReviewLink = googleReviewLink,
        yelpPage = yelpPage,
        address = address,
        latitude = latitude,
        longitude = longitude,
        currency = currency!!,
        curbsideEnabled = curbsideEnabled!!,
        closures = closures,
        storeHours = storeHours,
        doordash = doordash,
        timezone = timezone,
        stripeRegion = stripeRegion,
        stripePublishableKey = stripePublishableKey,
        cateringMaximumVolumePerDay = cateringMaximumVolumePerDay
      )
    }

    /**
     * Writes only name/value pairs and opens no object itself, so the caller must open and close
     * the enclosing JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.PublicStore
    ) {
      // Field order here follows RESPONSE_NAMES, though writing does not depend on that list.
      writer.name("storeId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
      writer.name("state")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.state)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)
      writer.name("street")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.street)
      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("googleReviewLink")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.googleReviewLink)
      writer.name("yelpPage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.yelpPage)
      writer.name("address")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)
      writer.name("latitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
      writer.name("currency")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("curbsideEnabled")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.curbsideEnabled)
      writer.name("closures")
      // Uses the same adapter chain as fromJson, so the written shape mirrors the read shape,
      // including a null list and null elements.
      Closure.obj(true).nullable().list().nullable().toJson(writer, adapterContext,
          value.closures)
      writer.name("storeHours")
      StoreHours.obj(true).nullable().toJson(writer, adapterContext, value.storeHours)
      writer.name("doordash")
      Doordash.obj().nullable().toJson(writer, adapterContext, value.doordash)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timezone)
      writer.name("stripeRegion")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.stripeRegion)
      writer.name("stripePublishableKey")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.stripePublishableKey)
      writer.name("cateringMaximumVolumePerDay")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cateringMaximumVolumePerDay)
    }
  }

  /**
   * Reads __typename itself and takes the rest of the object from
   * StoreBusinessHoursImpl_ResponseAdapter, storing that result as storeBusinessHours.
   */
  object StoreHours : JsonAdapter<com.backend.fragment.PublicStore.StoreHours> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.fragment.PublicStore.StoreHours {
      var __typename: String? = null

      // Reads __typename and stops once selectName returns anything but 0; the other keys are left
      // for the fragment adapter after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }

      // The fragment fields are read from the same object, so start over.
      reader.rewind()
      // rewind() returns to the start of the object, which relies on the buffered reader that
      // obj(true) provides in PublicStore.fromJson.
      val storeBusinessHours =
          StoreBusinessHoursImpl_ResponseAdapter.StoreBusinessHours.fromJson(reader, adapterContext)

      // __typename!! throws if the key never appeared in the object.
      return com.backend.fragment.PublicStore.StoreHours(
        __typename = __typename!!,
        storeBusinessHours = storeBusinessHours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.PublicStore.StoreHours
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Passes the same writer with no object opened in between, so the fragment's output follows
      // __typename at the same level.
      StoreBusinessHoursImpl_ResponseAdapter.StoreBusinessHours.toJson(writer,
          adapterContext, value.storeBusinessHours)
    }
  }

  /**
   * Mirrors StoreHours, with CalendarEventImpl_ResponseAdapter supplying calendarEvent after the
   * rewind.
   */
  object Closure : JsonAdapter<com.backend.fragment.PublicStore.Closure> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.fragment.PublicStore.Closure {
      var __typename: String? = null

      // Same __typename-then-rewind pattern as StoreHours.fromJson; the obj(true) on each list
      // element supplies the buffering.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }

      // The fragment fields are read from the same object, so start over.
      reader.rewind()
      val calendarEvent =
          CalendarEventImpl_ResponseAdapter.CalendarEvent.fromJson(reader, adapterContext)

      return com.backend.fragment.PublicStore.Closure(
        __typename = __typename!!,
        calendarEvent = calendarEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.PublicStore.Closure
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      CalendarEventImpl_ResponseAdapter.CalendarEvent.toJson(writer, adapterContext,
          value.calendarEvent)
    }
  }

  /**
   * Unlike StoreHours and Closure, this adapter reads a single nullable key with no __typename and
   * no rewind, and a missing "active" key gives active = null.
   */
  object Doordash : JsonAdapter<com.backend.fragment.PublicStore.Doordash> {
    val RESPONSE_NAMES: List<String> = listOf(
    "active"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.fragment.PublicStore.Doordash {
      var active: Boolean? = null

      // Same dispatch as PublicStore.fromJson: index 0 is "active", and any other result ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> active = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.backend.fragment.PublicStore.Doordash(
        active = active
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.PublicStore.Doordash
    ) {
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.active)
    }
  }
}
