package com.backend.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import s4.list
import s4.nullable
import s4.obj
import w4.JsonReader
import w4.JsonWriter

/**
 * The when branches below match RESPONSE_NAMES by index and are written out in full, so name
 * shadowing and unused lambda parameters are expected here.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PublicStoreImpl_ResponseAdapter {
  /**
   * Reads and writes PublicStore as one JSON object whose keys are the entries of RESPONSE_NAMES.
   */
  object PublicStore : JsonAdapter<com.backend.fragment.PublicStore> {
    /**
     * The position of each name is the branch number in fromJson, so inserting or reordering an
     * entry here shifts every field after it.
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

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.backend.fragment.PublicStore {
      // Every field starts as null, so a key missing from the response stays null unless its
      // constructor argument asserts non-null.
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

      // Any index outside 0..21 ends the loop, and fields seen so far are kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storeId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> email = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> phone = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> state = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> zip = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> street = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> city = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> googleReviewLink = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> yelpPage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> address = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> latitude = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> longitude = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> currency = ScalarAdapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> curbsideEnabled = ScalarAdapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Both the list and each element may be null, so [null, {...}] and a null list are both
          // accepted.
          15 -> closures =
              Closure.obj(true).nullable().list().nullable().fromJson(reader, adapterContext)
          // The true flag is passed only to StoreHours and Closure, whose fromJson calls rewind;
          // Doordash never rewinds and uses obj().
          16 -> storeHours =
              StoreHours.obj(true).nullable().fromJson(reader, adapterContext)
          17 -> doordash =
              Doordash.obj().nullable().fromJson(reader, adapterContext)
          18 -> timezone = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          19 -> stripeRegion = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          20 -> stripePublishableKey = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          21 -> cateringMaximumVolumePerDay = ScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // currency and curbsideEnabled are asserted with !!, so a response without either key throws
      // here instead of building a partial store.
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
     * Only names and values are written here; the surrounding object must already be open, and
     * nulls are written as values rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: com.backend.fragment.PublicStore,
      adapterContext: AdapterContext
    ) {
      writer.name("storeId")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("email")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("phone")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
      writer.name("state")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.state)
      writer.name("zip")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)
      writer.name("street")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.street)
      writer.name("city")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("googleReviewLink")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.googleReviewLink)
      writer.name("yelpPage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.yelpPage)
      writer.name("address")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)
      writer.name("latitude")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
      writer.name("currency")
      ScalarAdapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("curbsideEnabled")
      ScalarAdapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.curbsideEnabled)
      writer.name("closures")
      Closure.obj(true).nullable().list().nullable().toJson(writer, value.closures,
          adapterContext)
      writer.name("storeHours")
      StoreHours.obj(true).nullable().toJson(writer, value.storeHours, adapterContext)
      writer.name("doordash")
      Doordash.obj().nullable().toJson(writer, value.doordash, adapterContext)
      writer.name("timezone")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timezone)
      writer.name("stripeRegion")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.stripeRegion)
      writer.name("stripePublishableKey")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.stripePublishableKey)
      writer.name("cateringMaximumVolumePerDay")
      ScalarAdapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cateringMaximumVolumePerDay)
    }
  }

  /**
   * StoreHours reads __typename first, then passes the same object to the StoreBusinessHours
   * fragment adapter.
   */
  object StoreHours : JsonAdapter<com.backend.fragment.PublicStore.StoreHours> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.backend.fragment.PublicStore.StoreHours {
      var __typename: String? = null

      // The loop continues while the next key is __typename and stops at the first other index.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }

      // The fragment fields are read from the same object, so start over.
      reader.rewind()
      // After rewind, the fragment adapter sees every key of this object, including __typename,
      // and reads its own fields from it.
      val storeBusinessHours =
          StoreBusinessHoursImpl_ResponseAdapter.StoreBusinessHours.fromJson(reader, adapterContext)

      return com.backend.fragment.PublicStore.StoreHours(
        __typename = __typename!!,
        storeBusinessHours = storeBusinessHours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.backend.fragment.PublicStore.StoreHours,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Fragment fields go into the same object right after __typename, not under a nested key.
      StoreBusinessHoursImpl_ResponseAdapter.StoreBusinessHours.toJson(writer,
          value.storeBusinessHours, adapterContext)
    }
  }

  /**
   * Closure follows the same read, rewind and delegate steps as StoreHours, using the
   * CalendarEvent fragment.
   */
  object Closure : JsonAdapter<com.backend.fragment.PublicStore.Closure> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.backend.fragment.PublicStore.Closure {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }

      // The fragment fields are read from the same object, so start over.
      reader.rewind()
      // This reads from the start of the object again, because rewind was called just above.
      val calendarEvent =
          CalendarEventImpl_ResponseAdapter.CalendarEvent.fromJson(reader, adapterContext)

      // This throws when __typename never appeared in the object.
      return com.backend.fragment.PublicStore.Closure(
        __typename = __typename!!,
        calendarEvent = calendarEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.backend.fragment.PublicStore.Closure,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // CalendarEvent fields are written into this object next to __typename.
      CalendarEventImpl_ResponseAdapter.CalendarEvent.toJson(writer, value.calendarEvent,
          adapterContext)
    }
  }

  /**
   * Doordash has no fragment, so it reads in one pass without rewinding.
   */
  object Doordash : JsonAdapter<com.backend.fragment.PublicStore.Doordash> {
    val RESPONSE_NAMES: List<String> = listOf(
    "active"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.backend.fragment.PublicStore.Doordash {
      var active: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null active key leaves active null.
          0 -> active = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.backend.fragment.PublicStore.Doordash(
        active = active
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.backend.fragment.PublicStore.Doordash,
      adapterContext: AdapterContext
    ) {
      writer.name("active")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.active)
    }
  }
}
