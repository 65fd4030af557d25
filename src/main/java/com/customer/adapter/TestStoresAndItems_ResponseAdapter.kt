package com.customer.adapter

import com.customer.TestStoresAndItems
import com.customer.fragment.PublicStoreInfoImpl_ResponseAdapter
import s4.b_2
import s4.h_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Each nested object pairs a RESPONSE_NAMES list with fromJson and toJson for one selection. Every
 * field starts as null and is filled only if its key is seen. A key seen twice keeps the last
 * value read.
 */
object TestStoresAndItems_ResponseAdapter {
  object Data : t_2<TestStoresAndItems.Data> {
    val RESPONSE_NAMES = listOf<String>(
    "stores"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2): TestStoresAndItems.Data {
      var stores: TestStoresAndItems.Stores? = null
      while(true) {
        // Each branch index is a position in RESPONSE_NAMES, and any other result ends the loop.
        // Reordering that list without the branches would put values into the wrong fields.
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> stores = v_2.b(v_2.c(TestStoresAndItems_ResponseAdapter.Stores)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // stores stays nullable, so a response without the key yields Data with stores = null.
      return TestStoresAndItems.Data(
        stores = stores
      )
    }

    /**
     * The stores key is written unconditionally, even when value.stores is null.
     */
    override fun toJson(writer: g_2, value: TestStoresAndItems.Data, adapterContext: u_2) {
      writer.name("stores")
      v_2.b(v_2.c(TestStoresAndItems_ResponseAdapter.Stores)).toJson(writer, value.stores, adapterContext)
    }
  }

  object Stores : t_2<TestStoresAndItems.Stores> {
    val RESPONSE_NAMES = listOf<String>(
    "storesAndItemsForMap"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2): TestStoresAndItems.Stores {
      var storesAndItemsForMap: List<TestStoresAndItems.StoresAndItemsForMap>? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> storesAndItemsForMap = v_2.a(v_2.c(TestStoresAndItems_ResponseAdapter.StoresAndItemsForMap)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A response without storesAndItemsForMap throws NullPointerException here rather than
      // producing an empty list.
      return TestStoresAndItems.Stores(
        storesAndItemsForMap = storesAndItemsForMap!!
      )
    }

    override fun toJson(writer: g_2, value: TestStoresAndItems.Stores, adapterContext: u_2) {
      writer.name("storesAndItemsForMap")
      v_2.a(v_2.c(TestStoresAndItems_ResponseAdapter.StoresAndItemsForMap)).b(writer, value.storesAndItemsForMap, adapterContext)
    }
  }

  object StoresAndItemsForMap : t_2<TestStoresAndItems.StoresAndItemsForMap> {
    val RESPONSE_NAMES = listOf<String>(
    "store",
    "testingItems",
    "timedSpecialItems"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2): TestStoresAndItems.StoresAndItemsForMap {
      var store: TestStoresAndItems.Store? = null
      var testingItems: List<TestStoresAndItems.TestingItem>? = null
      var timedSpecialItems: List<TestStoresAndItems.TimedSpecialItem>? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> store = v_2.c(TestStoresAndItems_ResponseAdapter.Store, true).fromJson(reader, adapterContext)
          1 -> testingItems = v_2.a(v_2.c(TestStoresAndItems_ResponseAdapter.TestingItem, true)).fromJson(reader, adapterContext)
          2 -> timedSpecialItems = v_2.a(v_2.c(TestStoresAndItems_ResponseAdapter.TimedSpecialItem)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // All three fields are required. If any key never appeared, !! throws NullPointerException
      // and no partial object is returned.
      return TestStoresAndItems.StoresAndItemsForMap(
        store = store!!,
        testingItems = testingItems!!,
        timedSpecialItems = timedSpecialItems!!
      )
    }

    override fun toJson(writer: g_2, value: TestStoresAndItems.StoresAndItemsForMap, adapterContext: u_2) {
      writer.name("store")
      v_2.c(TestStoresAndItems_ResponseAdapter.Store, true).toJson(writer, value.store, adapterContext)
      writer.name("testingItems")
      v_2.a(v_2.c(TestStoresAndItems_ResponseAdapter.TestingItem, true)).b(writer, value.testingItems, adapterContext)
      writer.name("timedSpecialItems")
      v_2.a(v_2.c(TestStoresAndItems_ResponseAdapter.TimedSpecialItem)).b(writer, value.timedSpecialItems, adapterContext)
    }
  }

  object Store : t_2<TestStoresAndItems.Store> {
    val RESPONSE_NAMES = listOf<String>(
    "__typename"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2): TestStoresAndItems.Store {
      var __typename: String? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The fragment fields are read from the same object as the type name
      reader.y()
      val publicStoreInfo = PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.fromJson(reader, adapterContext)
      // Unlike TestingItem, a missing __typename surfaces here as a NullPointerException from !!,
      // not as an IllegalStateException.
      return TestStoresAndItems.Store(
        __typename = __typename!!,
        publicStoreInfo = publicStoreInfo
      )
    }

    override fun toJson(writer: g_2, value: TestStoresAndItems.Store, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // No name is written before the fragment, so its output shares the object that already holds
      // __typename.
      PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.toJson(writer, value.publicStoreInfo, adapterContext)
    }
  }

  object TestingItem : t_2<TestStoresAndItems.TestingItem> {
    val RESPONSE_NAMES = listOf<String>(
    "__typename"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2): TestStoresAndItems.TestingItem {
      var __typename: String? = null
      var onPublicCookieFlavor: TestStoresAndItems.OnPublicCookieFlavor? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The type check below needs the name, so a missing __typename fails here with a message
      // instead of as a null dereference later.
      if(__typename == null) throw IllegalStateException("__typename was not found")
      // The inline fragment is only read when the type name matches PublicCookieFlavor
      if (h_2.a(h_2.c("PublicCookieFlavor"), adapterContext.b, __typename, adapterContext.c, null)) {
        reader.y()
        onPublicCookieFlavor = OnPublicCookieFlavor.fromJson(reader, adapterContext)
      }
      return TestStoresAndItems.TestingItem(
        __typename = __typename,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    override fun toJson(writer: g_2, value: TestStoresAndItems.TestingItem, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment is written with no name of its own, so its fields land in the same object as
      // __typename, which is where fromJson reads them back from. When the type check failed on
      // reading, this is null and none of those fields are written.
      if(value.onPublicCookieFlavor != null) {
        TestStoresAndItems_ResponseAdapter.OnPublicCookieFlavor.toJson(writer, value.onPublicCookieFlavor, adapterContext)
      }
    }
  }

  object OnPublicCookieFlavor : t_2<TestStoresAndItems.OnPublicCookieFlavor> {
    val RESPONSE_NAMES = listOf<String>(
    "cookieId",
    "nameWithoutPartner",
    "featuredPartner",
    "featuredPartnerLogo",
    "name",
    "description",
    "aerialImage",
    "nutritionLabelImage",
    "servingMethod",
    "allergyInformation"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2): TestStoresAndItems.OnPublicCookieFlavor {
      var cookieId: String? = null
      var nameWithoutPartner: String? = null
      var featuredPartner: String? = null
      var featuredPartnerLogo: String? = null
      var name: String? = null
      var description: String? = null
      var aerialImage: String? = null
      var nutritionLabelImage: String? = null
      var servingMethod: String? = null
      var allergyInformation: TestStoresAndItems.AllergyInformation? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> cookieId = b_2.a.fromJson(reader, w_2.f)
          1 -> nameWithoutPartner = b_2.i.fromJson(reader, w_2.f)
          2 -> featuredPartner = b_2.i.fromJson(reader, w_2.f)
          3 -> featuredPartnerLogo = b_2.i.fromJson(reader, w_2.f)
          4 -> name = b_2.i.fromJson(reader, w_2.f)
          5 -> description = b_2.i.fromJson(reader, w_2.f)
          6 -> aerialImage = b_2.i.fromJson(reader, w_2.f)
          7 -> nutritionLabelImage = b_2.i.fromJson(reader, w_2.f)
          8 -> servingMethod = b_2.i.fromJson(reader, w_2.f)
          9 -> allergyInformation = v_2.b(v_2.c(TestStoresAndItems_ResponseAdapter.AllergyInformation)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // cookieId is the only required field of this fragment. Every other field may be absent and
      // then stays null.
      return TestStoresAndItems.OnPublicCookieFlavor(
        cookieId = cookieId!!,
        nameWithoutPartner = nameWithoutPartner,
        featuredPartner = featuredPartner,
        featuredPartnerLogo = featuredPartnerLogo,
        name = name,
        description = description,
        aerialImage = aerialImage,
        nutritionLabelImage = nutritionLabelImage,
        servingMethod = servingMethod,
        allergyInformation = allergyInformation
      )
    }

    /**
     * writer.name runs for every key whatever its value, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, value: TestStoresAndItems.OnPublicCookieFlavor, adapterContext: u_2) {
      writer.name("cookieId")
      b_2.a.toJson(writer, w_2.f, value.cookieId)
      writer.name("nameWithoutPartner")
      b_2.i.toJson(writer, w_2.f, value.nameWithoutPartner)
      writer.name("featuredPartner")
      b_2.i.toJson(writer, w_2.f, value.featuredPartner)
      writer.name("featuredPartnerLogo")
      b_2.i.toJson(writer, w_2.f, value.featuredPartnerLogo)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("aerialImage")
      b_2.i.toJson(writer, w_2.f, value.aerialImage)
      writer.name("nutritionLabelImage")
      b_2.i.toJson(writer, w_2.f, value.nutritionLabelImage)
      writer.name("servingMethod")
      b_2.i.toJson(writer, w_2.f, value.servingMethod)
      writer.name("allergyInformation")
      v_2.b(v_2.c(TestStoresAndItems_ResponseAdapter.AllergyInformation)).toJson(writer, value.allergyInformation, adapterContext)
    }
  }

  object AllergyInformation : t_2<TestStoresAndItems.AllergyInformation> {
    val RESPONSE_NAMES = listOf<String>(
    "dairy",
    "description",
    "egg",
    "milk",
    "peanut",
    "sesameSeeds",
    "soy",
    "treeNut",
    "wheat"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2): TestStoresAndItems.AllergyInformation {
      var dairy: Boolean? = null
      var description: String? = null
      var egg: Boolean? = null
      var milk: Boolean? = null
      var peanut: Boolean? = null
      var sesameSeeds: Boolean? = null
      var soy: Boolean? = null
      var treeNut: Boolean? = null
      var wheat: Boolean? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> dairy = b_2.l.fromJson(reader, w_2.f)
          1 -> description = b_2.i.fromJson(reader, w_2.f)
          2 -> egg = b_2.l.fromJson(reader, w_2.f)
          3 -> milk = b_2.l.fromJson(reader, w_2.f)
          4 -> peanut = b_2.l.fromJson(reader, w_2.f)
          5 -> sesameSeeds = b_2.l.fromJson(reader, w_2.f)
          6 -> soy = b_2.l.fromJson(reader, w_2.f)
          7 -> treeNut = b_2.l.fromJson(reader, w_2.f)
          8 -> wheat = b_2.l.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Absent keys stay null, so an allergen that was not reported stays distinct from one
      // reported as false.
      return TestStoresAndItems.AllergyInformation(
        dairy = dairy,
        description = description,
        egg = egg,
        milk = milk,
        peanut = peanut,
        sesameSeeds = sesameSeeds,
        soy = soy,
        treeNut = treeNut,
        wheat = wheat
      )
    }

    override fun toJson(writer: g_2, value: TestStoresAndItems.AllergyInformation, adapterContext: u_2) {
      writer.name("dairy")
      b_2.l.toJson(writer, w_2.f, value.dairy)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("egg")
      b_2.l.toJson(writer, w_2.f, value.egg)
      writer.name("milk")
      b_2.l.toJson(writer, w_2.f, value.milk)
      writer.name("peanut")
      b_2.l.toJson(writer, w_2.f, value.peanut)
      writer.name("sesameSeeds")
      b_2.l.toJson(writer, w_2.f, value.sesameSeeds)
      writer.name("soy")
      b_2.l.toJson(writer, w_2.f, value.soy)
      writer.name("treeNut")
      b_2.l.toJson(writer, w_2.f, value.treeNut)
      writer.name("wheat")
      b_2.l.toJson(writer, w_2.f, value.wheat)
    }
  }

  object TimedSpecialItem : t_2<TestStoresAndItems.TimedSpecialItem> {
    val RESPONSE_NAMES = listOf<String>(
    "metadata",
    "name",
    "image",
    "startDate",
    "endDate"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2): TestStoresAndItems.TimedSpecialItem {
      var metadata: TestStoresAndItems.Metadata? = null
      var name: String? = null
      var image: String? = null
      var startDate: String? = null
      var endDate: String? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> metadata = v_2.b(v_2.c(TestStoresAndItems_ResponseAdapter.Metadata)).fromJson(reader, adapterContext)
          1 -> name = b_2.i.fromJson(reader, w_2.f)
          2 -> image = b_2.i.fromJson(reader, w_2.f)
          3 -> startDate = b_2.i.fromJson(reader, w_2.f)
          4 -> endDate = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // No field is required, so an empty object yields an item with every field null.
      return TestStoresAndItems.TimedSpecialItem(
        metadata = metadata,
        name = name,
        image = image,
        startDate = startDate,
        endDate = endDate
      )
    }

    override fun toJson(writer: g_2, value: TestStoresAndItems.TimedSpecialItem, adapterContext: u_2) {
      writer.name("metadata")
      v_2.b(v_2.c(TestStoresAndItems_ResponseAdapter.Metadata)).toJson(writer, value.metadata, adapterContext)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("image")
      b_2.i.toJson(writer, w_2.f, value.image)
      writer.name("startDate")
      b_2.i.toJson(writer, w_2.f, value.startDate)
      writer.name("endDate")
      b_2.i.toJson(writer, w_2.f, value.endDate)
    }
  }

  /**
   * Here cookieId is optional, unlike the cookieId in OnPublicCookieFlavor.
   */
  object Metadata : t_2<TestStoresAndItems.Metadata> {
    val RESPONSE_NAMES = listOf<String>(
    "cookieId",
    "nameWithoutPartner",
    "featuredPartner"
    )
    override fun fromJson(reader: f_2, adapterContext: u_2): TestStoresAndItems.Metadata {
      var cookieId: String? = null
      var nameWithoutPartner: String? = null
      var featuredPartner: String? = null
      while(true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> cookieId = b_2.i.fromJson(reader, w_2.f)
          1 -> nameWithoutPartner = b_2.i.fromJson(reader, w_2.f)
          2 -> featuredPartner = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return TestStoresAndItems.Metadata(
        cookieId = cookieId,
        nameWithoutPartner = nameWithoutPartner,
        featuredPartner = featuredPartner
      )
    }

    override fun toJson(writer: g_2, value: TestStoresAndItems.Metadata, adapterContext: u_2) {
      writer.name("cookieId")
      b_2.i.toJson(writer, w_2.f, value.cookieId)
      writer.name("nameWithoutPartner")
      b_2.i.toJson(writer, w_2.f, value.nameWithoutPartner)
      writer.name("featuredPartner")
      b_2.i.toJson(writer, w_2.f, value.featuredPartner)
    }
  }
}
