package com.customer.adapter

import com.customer.ThisWeeksHometownPicks
import com.customer.fragment.PicksOrTestingItemsImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Adapters for the response models that can be queried from the `ThisWeeksHometownPicks` query
 */
public object ThisWeeksHometownPicks_ResponseAdapter {
  /**
   * Adapter for the root query object
   */
  public object Data : t_2<ThisWeeksHometownPicks.Data> {
    /**
     * The position of each name is its branch number in fromJson, so a name and its branch must
     * move together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "stores"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ThisWeeksHometownPicks.Data {
      // Stays null when "stores" never appears, and Data accepts that null.
      var stores: ThisWeeksHometownPicks.Stores? = null
      // O2 returns the index of the next field name in RESPONSE_NAMES
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> stores = v_2.b(v_2.d(Stores, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return ThisWeeksHometownPicks.Data(
        stores = stores
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ThisWeeksHometownPicks.Data,
      adapterContext: u_2
    ) {
      writer.name("stores")
      v_2.b(v_2.d(Stores, false, 1, null)).toJson(writer, value.stores,
          adapterContext)
    }
  }

  public object Stores : t_2<ThisWeeksHometownPicks.Stores> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "storesForMapSkinny"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ThisWeeksHometownPicks.Stores {
      var storesForMapSkinny: List<ThisWeeksHometownPicks.StoresForMapSkinny>? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> storesForMapSkinny =
              v_2.a(v_2.d(StoresForMapSkinny, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // storesForMapSkinny is required: if the field never appeared, the !! throws a
      // NullPointerException instead of building a partial Stores.
      return ThisWeeksHometownPicks.Stores(
        storesForMapSkinny = storesForMapSkinny!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ThisWeeksHometownPicks.Stores,
      adapterContext: u_2
    ) {
      writer.name("storesForMapSkinny")
      v_2.a(v_2.d(StoresForMapSkinny, false, 1, null)).b(writer,
          value.storesForMapSkinny, adapterContext)
    }
  }

  public object StoresForMapSkinny : t_2<ThisWeeksHometownPicks.StoresForMapSkinny> {
    /**
     * Indexes 0 to 6 match the branches in fromJson, so inserting a name in the middle shifts
     * every later branch and misassigns fields.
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

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ThisWeeksHometownPicks.StoresForMapSkinny {
      var storeName: String? = null
      var storeId: String? = null
      var testingItems: List<ThisWeeksHometownPicks.TestingItem?>? = null
      var prileTia: List<ThisWeeksHometownPicks.LocalFlavor?>? = null
      var longitude: String? = null
      var latitude: String? = null
      var storeTimezone: String? = null
      // A repeated field overwrites the earlier value. Any index without a branch ends the loop,
      // and fields not yet read stay null.
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> storeName = b_2.i.fromJson(reader, w_2.f)
          1 -> storeId = b_2.a.fromJson(reader, w_2.f)
          2 -> testingItems = v_2.b(v_2.a(v_2.c(
              TestingItem, true))).fromJson(reader, adapterContext)
          3 -> prileTia = v_2.b(v_2.a(v_2.c(
              LocalFlavor, true))).fromJson(reader, adapterContext)
          4 -> longitude = b_2.i.fromJson(reader, w_2.f)
          5 -> latitude = b_2.i.fromJson(reader, w_2.f)
          6 -> storeTimezone = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only storeId is mandatory here. Every other field may be missing and is passed on as null.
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
      writer: g_2,
      `value`: ThisWeeksHometownPicks.StoresForMapSkinny,
      adapterContext: u_2
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("storeName")
      b_2.i.toJson(writer, w_2.f,
          value.storeName)
      writer.name("storeId")
      b_2.a.toJson(writer, w_2.f,
          value.storeId)
      writer.name("testingItems")
      v_2.b(v_2.a(v_2.c(TestingItem, true))).toJson(writer,
          value.testingItems, adapterContext)
      writer.name("prileTia")
      v_2.b(v_2.a(v_2.c(LocalFlavor, true))).toJson(writer,
          value.prileTia, adapterContext)
      writer.name("longitude")
      b_2.i.toJson(writer, w_2.f,
          value.longitude)
      writer.name("latitude")
      b_2.i.toJson(writer, w_2.f,
          value.latitude)
      writer.name("storeTimezone")
      b_2.i.toJson(writer, w_2.f,
          value.storeTimezone)
    }
  }

  public object TestingItem : t_2<ThisWeeksHometownPicks.TestingItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ThisWeeksHometownPicks.TestingItem {
      var `__typename`: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> `__typename` = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the same object again
      reader.y()
      // The fragment adapter parses the same JSON object that supplied __typename, so both values
      // describe one item.
      val picksOrTestingItems =
          PicksOrTestingItemsImpl_ResponseAdapter.PicksOrTestingItems.fromJson(reader, adapterContext)

      // A missing __typename is caught only here, after the fragment adapter has already consumed
      // the object, and the !! then throws a NullPointerException.
      return ThisWeeksHometownPicks.TestingItem(
        `__typename` = `__typename`!!,
        picksOrTestingItems = picksOrTestingItems
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ThisWeeksHometownPicks.TestingItem,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f,
          value.`__typename`)

      // The fragment fields go into the same object right after __typename, with no name of their
      // own. This mirrors fromJson, which reads both from one object.
      PicksOrTestingItemsImpl_ResponseAdapter.PicksOrTestingItems.toJson(writer,
          value.picksOrTestingItems, adapterContext)
    }
  }

  /**
   * Same shape as TestingItem: __typename and the fragment data share one JSON object, which is
   * read twice.
   */
  public object LocalFlavor : t_2<ThisWeeksHometownPicks.LocalFlavor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        ThisWeeksHometownPicks.LocalFlavor {
      var `__typename`: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> `__typename` = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the same object again
      reader.y()
      val picksOrTestingItems =
          PicksOrTestingItemsImpl_ResponseAdapter.PicksOrTestingItems.fromJson(reader, adapterContext)

      // Throws a NullPointerException when __typename is absent, even if the fragment parsed.
      return ThisWeeksHometownPicks.LocalFlavor(
        `__typename` = `__typename`!!,
        picksOrTestingItems = picksOrTestingItems
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ThisWeeksHometownPicks.LocalFlavor,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f,
          value.`__typename`)

      PicksOrTestingItemsImpl_ResponseAdapter.PicksOrTestingItems.toJson(writer,
          value.picksOrTestingItems, adapterContext)
    }
  }
}
