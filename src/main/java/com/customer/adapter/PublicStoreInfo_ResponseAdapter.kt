/*
 * Converts the JSON response of the PublicStoreInfo operation into Kotlin objects and back. Data
 * reads two optional objects: menuItemVoting through MenuItemVoting, and stores through Stores.
 * Stores passes its optional publicStoreInfo object, buffered, to the PublicStoreInfo adapter.
 * That adapter reads __typename, rewinds, and hands the same object to the shared
 * PublicStoreInfoImpl fragment adapter, so the fragment's fields are kept beside __typename. Every
 * toJson writes the names its fromJson accepts, in the same order.
 */
package com.customer.adapter

import com.customer.fragment.PublicStoreInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object PublicStoreInfo_ResponseAdapter {
  object Data : CompositeAdapter<com.customer.PublicStoreInfo.Data> {
    val RESPONSE_NAMES: List<String> = listOf("menuItemVoting", "stores")

    /**
     * The two fields may arrive in either order, since selectName matches by name and returns 0 or
     * 1 by position in RESPONSE_NAMES. A missing field stays null, and both constructor arguments
     * accept null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): com.customer.PublicStoreInfo.Data {
      var _menuItemVoting: com.customer.PublicStoreInfo.MenuItemVoting? = null
      var _stores: com.customer.PublicStoreInfo.Stores? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemVoting = MenuItemVoting.obj().nullable().fromJson(reader, adapterContext)
          1 -> _stores = Stores.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.PublicStoreInfo.Data(
        menuItemVoting = _menuItemVoting,
        stores = _stores
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.PublicStoreInfo.Data) {
      // Both names are always written, and nullable() writes a JSON null for a null value, so
      // output of this toJson keeps both keys.
      writer.name("menuItemVoting")
      MenuItemVoting.obj().nullable().toJson(writer, adapterContext, value.menuItemVoting)
      writer.name("stores")
      Stores.obj().nullable().toJson(writer, adapterContext, value.stores)
    }
  }

  object MenuItemVoting : CompositeAdapter<com.customer.PublicStoreInfo.MenuItemVoting> {
    val RESPONSE_NAMES: List<String> = listOf("leaderBoardExplanation")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): com.customer.PublicStoreInfo.MenuItemVoting {
      var _leaderBoardExplanation: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so {"leaderBoardExplanation": null} and an
          // absent field both give leaderBoardExplanation = null.
          0 -> _leaderBoardExplanation = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.PublicStoreInfo.MenuItemVoting(
        leaderBoardExplanation = _leaderBoardExplanation
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.PublicStoreInfo.MenuItemVoting) {
      writer.name("leaderBoardExplanation")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.leaderBoardExplanation)
    }
  }

  object PublicStoreInfo : Adapter<com.customer.PublicStoreInfo.StorePublicStoreInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.PublicStoreInfo.StorePublicStoreInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind puts the reader back at the start of the object, so the fragment adapter reads
      // every field, __typename included. This works only because Stores reads the object with
      // obj(true).
      val _publicStoreInfo = PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.fromJson(reader, adapterContext)
      // __typename is required, so JSON without it makes !! throw a NullPointerException.
      return com.customer.PublicStoreInfo.StorePublicStoreInfo(
        __typename = _typename!!,
        publicStoreInfo = _publicStoreInfo
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.PublicStoreInfo.StorePublicStoreInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written for the fragment, because its adapter adds its fields to the object
      // already opened by obj(true), right after __typename.
      PublicStoreInfoImpl_ResponseAdapter.PublicStoreInfo.toJson(writer, adapterContext, value.publicStoreInfo)
    }
  }

  object Stores : CompositeAdapter<com.customer.PublicStoreInfo.Stores> {
    val RESPONSE_NAMES: List<String> = listOf("publicStoreInfo")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): com.customer.PublicStoreInfo.Stores {
      var _publicStoreInfo: com.customer.PublicStoreInfo.StorePublicStoreInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that PublicStoreInfo.fromJson can rewind it.
          // nullable() is applied outside, so {"publicStoreInfo": null} gives null without reading
          // an object.
          0 -> _publicStoreInfo = PublicStoreInfo.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.PublicStoreInfo.Stores(
        publicStoreInfo = _publicStoreInfo
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.PublicStoreInfo.Stores) {
      writer.name("publicStoreInfo")
      PublicStoreInfo.obj(true).nullable().toJson(writer, adapterContext, value.publicStoreInfo)
    }
  }
}
