/*
 * Converts the JSON response of the ThisWeeksHometownPicks query to and from its Kotlin model,
 * with one adapter object for each level of nesting. Data holds an optional stores object. Stores
 * holds a required list of store entries, and each entry has two optional lists whose elements are
 * TestingItem or LocalFlavor. Each fromJson collects field values into locals in a selectName loop
 * and then builds the model, so a missing optional field becomes null and a missing required one
 * throws at its !! check. TestingItem and LocalFlavor read __typename, rewind, and pass the same
 * object to the shared PicksOrTestingItems fragment adapter, so their list elements are read
 * through obj(true).
 */
package com.customer.adapter

import com.customer.ThisWeeksHometownPicks
import com.customer.fragment.PicksOrTestingItemsImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Adapters for the response models that can be queried from the `ThisWeeksHometownPicks` query
 */
public object ThisWeeksHometownPicks_ResponseAdapter {
  /**
   * Adapter for the root query object
   */
  public object Data : Adapter<ThisWeeksHometownPicks.Data> {
    /**
     * A name's position in this list is the index that the when branches match on, so adding or
     * reordering names means changing the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "stores"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ThisWeeksHometownPicks.Data {
      var stores: ThisWeeksHometownPicks.Stores? = null
      // selectName returns the index of the next field name in RESPONSE_NAMES
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter with begin and end object handling, and nullable() lets an
          // explicit JSON null for stores become a null field.
          0 -> stores = Stores.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return ThisWeeksHometownPicks.Data(
        stores = stores
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ThisWeeksHometownPicks.Data
    ) {
      // Every toJson writes each field under its name, nulls included, in the same order as
      // RESPONSE_NAMES.
      writer.name("stores")
      Stores.obj().nullable().toJson(writer, adapterContext,
          value.stores)
    }
  }

  public object Stores : Adapter<ThisWeeksHometownPicks.Stores> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "storesForMapSkinny"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ThisWeeksHometownPicks.Stores {
      var storesForMapSkinny: List<ThisWeeksHometownPicks.StoresForMapSkinny>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storesForMapSkinny =
              StoresForMapSkinny.obj().list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // storesForMapSkinny is required: if the field never appeared, the !! throws
      // NullPointerException, and because the list adapter is not wrapped in nullable, a JSON null
      // is not accepted either.
      return ThisWeeksHometownPicks.Stores(
        storesForMapSkinny = storesForMapSkinny!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ThisWeeksHometownPicks.Stores
    ) {
      writer.name("storesForMapSkinny")
      StoresForMapSkinny.obj().list().toJson(writer,
          adapterContext, value.storesForMapSkinny)
    }
  }

  public object StoresForMapSkinny : Adapter<ThisWeeksHometownPicks.StoresForMapSkinny> {
    /**
     * There are seven names, indexed 0 to 6 to match the when branches below; only storeId is read
     * with the non-null StringAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "storeName",
      "storeId",
      "testingItems",
      "prileTia",
      "longitude",
      "latitude",
      "storeTimezone"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ThisWeeksHometownPicks.StoresForMapSkinny {
      var storeName: String? = null
      var storeId: String? = null
      var testingItems: List<ThisWeeksHometownPicks.TestingItem>? = null
      var prileTia: List<ThisWeeksHometownPicks.LocalFlavor>? = null
      var longitude: String? = null
      var latitude: String? = null
      var storeTimezone: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain strings need no custom scalar mapping, so they get the empty registry, and only
          // the nested object adapters receive adapterContext.
          0 -> storeName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers each list element so that the element adapter can rewind it and read
          // it a second time.
          2 -> testingItems = TestingItem.obj(true).list().nullable().fromJson(reader, adapterContext)
          3 -> prileTia = LocalFlavor.obj(true).list().nullable().fromJson(reader, adapterContext)
          4 -> longitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> latitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> storeTimezone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For {"storeId":"12","latitude":null} the loop sets storeId to "12" and latitude to null
      // and leaves the other five fields null, and the model is built; without storeId the !!
      // throws.
      return ThisWeeksHometownPicks.StoresForMapSkinny(
        storeName = storeName,
        storeId = storeId!!,
        testingItems = testingItems,
        prileTia = prileTia,
        longitude = longitude,
        latitude = latitude,
        storeTimezone = storeTimezone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ThisWeeksHometownPicks.StoresForMapSkinny
    ) {
      writer.name("storeName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.storeName)
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.storeId)
      writer.name("testingItems")
      TestingItem.obj(true).list().nullable().toJson(writer,
          adapterContext, value.testingItems)
      writer.name("prileTia")
      LocalFlavor.obj(true).list().nullable().toJson(writer,
          adapterContext, value.prileTia)
      writer.name("longitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.longitude)
      writer.name("latitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.latitude)
      writer.name("storeTimezone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.storeTimezone)
    }
  }

  public object TestingItem : Adapter<ThisWeeksHometownPicks.TestingItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ThisWeeksHometownPicks.TestingItem {
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment result is kept whole in picksOrTestingItems rather than spread over separate
      // fields of TestingItem.
      val picksOrTestingItems =
          PicksOrTestingItemsImpl_ResponseAdapter.PicksOrTestingItems.fromJson(reader, adapterContext)

      // __typename must be present, and if it is missing this throws only after the fragment has
      // already been parsed.
      return ThisWeeksHometownPicks.TestingItem(
        `__typename` = `__typename`!!,
        picksOrTestingItems = picksOrTestingItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ThisWeeksHometownPicks.TestingItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.`__typename`)

      // No name is written before this call, because the fragment adapter adds its own fields to
      // the same open object after __typename.
      PicksOrTestingItemsImpl_ResponseAdapter.PicksOrTestingItems.toJson(writer,
          adapterContext, value.picksOrTestingItems)
    }
  }

  public object LocalFlavor : Adapter<ThisWeeksHometownPicks.LocalFlavor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * It follows the same steps as TestingItem and builds a LocalFlavor that holds the same
     * fragment type.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        ThisWeeksHometownPicks.LocalFlavor {
      var `__typename`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the same object again
      reader.rewind()
      val picksOrTestingItems =
          PicksOrTestingItemsImpl_ResponseAdapter.PicksOrTestingItems.fromJson(reader, adapterContext)

      return ThisWeeksHometownPicks.LocalFlavor(
        `__typename` = `__typename`!!,
        picksOrTestingItems = picksOrTestingItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ThisWeeksHometownPicks.LocalFlavor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.`__typename`)

      PicksOrTestingItemsImpl_ResponseAdapter.PicksOrTestingItems.toJson(writer,
          adapterContext, value.picksOrTestingItems)
    }
  }
}
