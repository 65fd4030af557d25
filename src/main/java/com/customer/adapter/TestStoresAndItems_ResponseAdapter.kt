/*
 * Converts the JSON of the TestStoresAndItems query result to and from its Kotlin model classes,
 * with one stateless adapter object per nested selection. Reading starts at Data and goes down
 * through Stores to a list of StoresAndItemsForMap entries. Each entry hands its parts to Store,
 * TestingItem and TimedSpecialItem, and those pass nested objects on to OnPublicCookieFlavor,
 * AllergyInformation and Metadata. Every fromJson collects fields into local variables in a
 * selectName loop, then builds the model, using !! where a field is required. Store and
 * TestingItem read their object twice through rewind, so their callers wrap them with obj(true).
 */
package com.customer.adapter

import com.customer.TestStoresAndItems
import com.customer.fragment.PublicStoreInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Holds no state of its own, so each nested adapter object can be reused for any number of parses.
 */
object TestStoresAndItems_ResponseAdapter {
  object Data : Adapter<TestStoresAndItems.Data> {
    /**
     * The position of each name in this list is the number matched in the when below, so 0 here
     * means "stores"; adding or reordering names means renumbering the branches.
     */
    val RESPONSE_NAMES = listOf<String>(
    "stores"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TestStoresAndItems.Data {
      var stores: TestStoresAndItems.Stores? = null
      while(true) {
        // selectName returns the index of a name found in RESPONSE_NAMES, and any other result,
        // such as reaching the end of the object, falls to else and ends the loop. A key that
        // never shows up leaves its variable null.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the object's surrounding braces, and nullable() lets a JSON null come
          // back as null, so Data.stores may be null.
          0 -> stores = TestStoresAndItems_ResponseAdapter.Stores.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return TestStoresAndItems.Data(
        stores = stores
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: TestStoresAndItems.Data) {
      writer.name("stores")
      // Only the field name and value are written here; the enclosing braces come from the caller,
      // as with the obj() wrappers this file puts around nested adapters.
      TestStoresAndItems_ResponseAdapter.Stores.obj().nullable().toJson(writer, adapterContext, value.stores)
    }
  }

  object Stores : Adapter<TestStoresAndItems.Stores> {
    val RESPONSE_NAMES = listOf<String>(
    "storesAndItemsForMap"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TestStoresAndItems.Stores {
      var storesAndItemsForMap: List<TestStoresAndItems.StoresAndItemsForMap>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> storesAndItemsForMap = TestStoresAndItems_ResponseAdapter.StoresAndItemsForMap.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // storesAndItemsForMap is required: if its key never appeared, the !! throws
      // NullPointerException. Because list() is not wrapped in nullable(), a null array is not
      // accepted either.
      return TestStoresAndItems.Stores(
        storesAndItemsForMap = storesAndItemsForMap!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: TestStoresAndItems.Stores) {
      writer.name("storesAndItemsForMap")
      TestStoresAndItems_ResponseAdapter.StoresAndItemsForMap.obj().list().toJson(writer, adapterContext, value.storesAndItemsForMap)
    }
  }

  object StoresAndItemsForMap : Adapter<TestStoresAndItems.StoresAndItemsForMap> {
    /**
     * Indices 0, 1 and 2 map to store, testingItems and timedSpecialItems in the when below.
     */
    val RESPONSE_NAMES = listOf<String>(
    "store",
    "testingItems",
    "timedSpecialItems"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TestStoresAndItems.StoresAndItemsForMap {
      var store: TestStoresAndItems.Store? = null
      var testingItems: List<TestStoresAndItems.TestingItem>? = null
      var timedSpecialItems: List<TestStoresAndItems.TimedSpecialItem>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Store and TestingItem get obj(true), which buffers the object so that their fromJson
          // can call reader.rewind() and read it a second time. TimedSpecialItem never rewinds and
          // takes plain obj().
          0 -> store = TestStoresAndItems_ResponseAdapter.Store.obj(true).fromJson(reader, adapterContext)
          1 -> testingItems = TestStoresAndItems_ResponseAdapter.TestingItem.obj(true).list().fromJson(reader, adapterContext)
          2 -> timedSpecialItems = TestStoresAndItems_ResponseAdapter.TimedSpecialItem.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // All three fields are required, so an entry missing any of the keys fails here with
      // NullPointerException.
      return TestStoresAndItems.StoresAndItemsForMap(
        store = store!!,
        testingItems = testingItems!!,
        timedSpecialItems = timedSpecialItems!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: TestStoresAndItems.StoresAndItemsForMap) {
      writer.name("store")
      // Uses the same wrappers as reading, so a written entry has the shape that fromJson expects.
      TestStoresAndItems_ResponseAdapter.Store.obj(true).toJson(writer, adapterContext, value.store)
      writer.name("testingItems")
      TestStoresAndItems_ResponseAdapter.TestingItem.obj(true).list().toJson(writer, adapterContext, value.testingItems)
      writer.name("timedSpecialItems")
      TestStoresAndItems_ResponseAdapter.TimedSpecialItem.obj().list().toJson(writer, adapterContext, value.timedSpecialItems)
    }
  }

  object Store : Adapter<TestStoresAndItems.Store> {
    val RESPONSE_NAMES = listOf<String>(
    "__typename"
    )
    /**
     * The first pass picks out only __typename and lets every other key go. After the rewind, the
     * fragment adapter starts again from the first field of the same buffered object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TestStoresAndItems.Store {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment fields are read from the same object as the type name
      reader.rewind()
      // The fragment is read for every store, unlike the type check that guards TestingItem's
      // inline fragment.
      val publicStoreInfo = PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.fromJson(reader, adapterContext)
      return TestStoresAndItems.Store(
        __typename = __typename!!,
        publicStoreInfo = publicStoreInfo
      )
    }

    /**
     * No field name comes before the fragment: its fields go into the same JSON object as
     * __typename, which is the flat shape fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: TestStoresAndItems.Store) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.toJson(writer, adapterContext, value.publicStoreInfo)
    }
  }

  object TestingItem : Adapter<TestStoresAndItems.TestingItem> {
    val RESPONSE_NAMES = listOf<String>(
    "__typename"
    )
    /**
     * Works like Store, except that the second pass happens only when the type check below
     * succeeds.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TestStoresAndItems.TestingItem {
      var __typename: String? = null
      var onPublicCookieFlavor: TestStoresAndItems.OnPublicCookieFlavor? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException and a message. The type check
      // below needs a non-null name, and after this line the compiler treats __typename as
      // non-null.
      if(__typename == null) throw IllegalStateException("__typename was not found")
      // The inline fragment is only read when the type name matches PublicCookieFlavor
      if (possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // The first loop has already used up the object's names, so the reader goes back to the
        // start. With __typename "PublicCookieFlavor", the second pass reads cookieId and the
        // rest. With a name such as "OtherFlavor", this block is skipped and onPublicCookieFlavor
        // stays null.
        reader.rewind()
        onPublicCookieFlavor = OnPublicCookieFlavor.fromJson(reader, adapterContext)
      }
      return TestStoresAndItems.TestingItem(
        __typename = __typename,
        onPublicCookieFlavor = onPublicCookieFlavor
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: TestStoresAndItems.TestingItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields are written only when the fragment was read, so an item of another type is
      // written as __typename alone.
      if(value.onPublicCookieFlavor != null) {
        TestStoresAndItems_ResponseAdapter.OnPublicCookieFlavor.toJson(writer, adapterContext, value.onPublicCookieFlavor)
      }
    }
  }

  object OnPublicCookieFlavor : Adapter<TestStoresAndItems.OnPublicCookieFlavor> {
    /**
     * Ten names, indexed 0 to 9. cookieId at 0 is the only one read as non-null.
     */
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
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TestStoresAndItems.OnPublicCookieFlavor {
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
        when(reader.selectName(RESPONSE_NAMES)) {
          // cookieId uses the non-null StringAdapter and is unwrapped with !! when the model is
          // built, so an item missing its id fails. Every other field here may be absent or null.
          0 -> cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> nameWithoutPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> featuredPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> nutritionLabelImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> servingMethod = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // allergyInformation is a nested object that may be null, read through
          // AllergyInformation with obj().nullable().
          9 -> allergyInformation = TestStoresAndItems_ResponseAdapter.AllergyInformation.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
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
     * Writes all ten fields in the order of RESPONSE_NAMES. Null values are written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: TestStoresAndItems.OnPublicCookieFlavor) {
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("nameWithoutPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nameWithoutPartner)
      writer.name("featuredPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartner)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("nutritionLabelImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nutritionLabelImage)
      writer.name("servingMethod")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("allergyInformation")
      TestStoresAndItems_ResponseAdapter.AllergyInformation.obj().nullable().toJson(writer, adapterContext, value.allergyInformation)
    }
  }

  /**
   * Every field is optional, so an empty object {} gives a model with all nine fields null, and
   * this adapter never throws for a missing key.
   */
  object AllergyInformation : Adapter<TestStoresAndItems.AllergyInformation> {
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
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TestStoresAndItems.AllergyInformation {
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
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter keeps null apart from false. A missing flag or a JSON null
          // stays null, so it cannot be told from an explicit false only by looking at the model.
          0 -> dairy = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> egg = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> milk = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> peanut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> sesameSeeds = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> soy = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> treeNut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> wheat = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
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

    /**
     * The nine fields are written in RESPONSE_NAMES order, and null flags come out as JSON null.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: TestStoresAndItems.AllergyInformation) {
      writer.name("dairy")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dairy)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("egg")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.egg)
      writer.name("milk")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.milk)
      writer.name("peanut")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.peanut)
      writer.name("sesameSeeds")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sesameSeeds)
      writer.name("soy")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.soy)
      writer.name("treeNut")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.treeNut)
      writer.name("wheat")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.wheat)
    }
  }

  /**
   * All five fields are optional, and no rewind is used, which is why StoresAndItemsForMap wraps
   * this adapter in plain obj().
   */
  object TimedSpecialItem : Adapter<TestStoresAndItems.TimedSpecialItem> {
    val RESPONSE_NAMES = listOf<String>(
    "metadata",
    "name",
    "image",
    "startDate",
    "endDate"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TestStoresAndItems.TimedSpecialItem {
      var metadata: TestStoresAndItems.Metadata? = null
      var name: String? = null
      var image: String? = null
      var startDate: String? = null
      var endDate: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // metadata may be missing or null. When present, it goes to the Metadata adapter below.
          0 -> metadata = TestStoresAndItems_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, adapterContext)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // startDate and endDate are kept as raw strings; no date parsing or range check happens
          // here.
          3 -> startDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> endDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return TestStoresAndItems.TimedSpecialItem(
        metadata = metadata,
        name = name,
        image = image,
        startDate = startDate,
        endDate = endDate
      )
    }

    /**
     * Writes metadata first, then the four strings, matching the index order used when reading.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: TestStoresAndItems.TimedSpecialItem) {
      writer.name("metadata")
      TestStoresAndItems_ResponseAdapter.Metadata.obj().nullable().toJson(writer, adapterContext, value.metadata)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startDate)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endDate)
    }
  }

  /**
   * Repeats the first three names of OnPublicCookieFlavor, but reads all of them as nullable. Here
   * a missing cookieId gives null instead of failing.
   */
  object Metadata : Adapter<TestStoresAndItems.Metadata> {
    val RESPONSE_NAMES = listOf<String>(
    "cookieId",
    "nameWithoutPartner",
    "featuredPartner"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): TestStoresAndItems.Metadata {
      var cookieId: String? = null
      var nameWithoutPartner: String? = null
      var featuredPartner: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter is used for cookieId here, unlike the StringAdapter in
          // OnPublicCookieFlavor, so both a missing key and a JSON null end up as null.
          0 -> cookieId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> nameWithoutPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> featuredPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return TestStoresAndItems.Metadata(
        cookieId = cookieId,
        nameWithoutPartner = nameWithoutPartner,
        featuredPartner = featuredPartner
      )
    }

    /**
     * All three fields are always written, with null values as JSON null, so a read followed by a
     * write keeps every key present.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: TestStoresAndItems.Metadata) {
      writer.name("cookieId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("nameWithoutPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nameWithoutPartner)
      writer.name("featuredPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartner)
    }
  }
}
