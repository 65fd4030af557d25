/*
 * Converts the StoreForSlug query response between JSON and its generated models. Data carries two
 * independent nullable branches: MenuItemVoting, with one nullable text field, and Stores, which
 * leads to a StoreForSlug object. That innermost object is read twice, first for __typename and
 * then, after a rewind of its buffered copy, by the PublicStoreInfo fragment adapter. toJson walks
 * the same levels in the same order, writing each key before its value.
 */
package com.customer.adapter

import com.customer.fragment.PublicStoreInfo
import com.customer.fragment.PublicStoreInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "UNCHECKED_CAST", "RemoveRedundantQualifierName")
public object StoreForSlug_ResponseAdapter {
  public object Data : JsonAdapter<com.customer.StoreForSlug.Data> {
    /**
     * Index 0 maps to menuItemVoting and index 1 to stores; the JSON may give them in either
     * order, because each selectName call reports which name it found.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menuItemVoting", "stores")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.StoreForSlug.Data {
      var menuItemVoting: com.customer.StoreForSlug.MenuItemVoting? = null
      var stores: com.customer.StoreForSlug.Stores? = null
      // A missing key leaves its variable null, so a response that holds only one of the two
      // fields still yields a Data.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> menuItemVoting =
              MenuItemVoting.obj().nullable().fromJson(reader, adapterContext)
          1 -> stores = Stores.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.StoreForSlug.Data(
        menuItemVoting = menuItemVoting,
        stores = stores
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.StoreForSlug.Data) {
      // Both keys are written every time, with a JSON null for an absent value, so the output
      // always has the same set of keys.
      writer.name("menuItemVoting")
      MenuItemVoting.obj().nullable().toJson(writer, adapterContext, value.menuItemVoting)
      writer.name("stores")
      Stores.obj().nullable().toJson(writer, adapterContext, value.stores)
    }
  }

  public object MenuItemVoting : JsonAdapter<com.customer.StoreForSlug.MenuItemVoting> {
    public val RESPONSE_NAMES: List<String> = listOf("leaderBoardExplanation")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.StoreForSlug.MenuItemVoting {
      var leaderBoardExplanation: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null for this field, unlike the StringAdapter
          // used for __typename.
          0 -> leaderBoardExplanation =
              NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.StoreForSlug.MenuItemVoting(
        leaderBoardExplanation = leaderBoardExplanation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.StoreForSlug.MenuItemVoting) {
      writer.name("leaderBoardExplanation")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.leaderBoardExplanation)
    }
  }

  public object Stores : JsonAdapter<com.customer.StoreForSlug.Stores> {
    public val RESPONSE_NAMES: List<String> = listOf("storeForSlug")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.StoreForSlug.Stores {
      var storeForSlug: com.customer.StoreForSlug.StoreForSlug? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the object adapter buffer the storeForSlug object, and the rewind in
          // StoreForSlug.fromJson depends on that buffer.
          0 -> storeForSlug =
              StoreForSlug.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.StoreForSlug.Stores(
        storeForSlug = storeForSlug
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.StoreForSlug.Stores) {
      writer.name("storeForSlug")
      StoreForSlug.obj(true).nullable().toJson(writer, adapterContext, value.storeForSlug)
    }
  }

  public object StoreForSlug : JsonAdapter<com.customer.StoreForSlug.StoreForSlug> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.StoreForSlug.StoreForSlug {
      var __typename: String? = null
      // Only __typename is collected in this pass; the object's other keys are left for the
      // fragment adapter's second pass.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again at the beginning of the rewound object, so it sees
      // __typename and every other field once more.
      val publicStoreInfo: PublicStoreInfo =
          PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.fromJson(reader, adapterContext)
      // The !! turns a missing __typename into a NullPointerException instead of building a model.
      return com.customer.StoreForSlug.StoreForSlug(
        __typename = __typename!!,
        publicStoreInfo = publicStoreInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.StoreForSlug.StoreForSlug) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter adds its fields to the object that already holds __typename rather
      // than opening a nested object.
      PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.toJson(writer, adapterContext, value.publicStoreInfo)
    }
  }
}
