/*
 * Parses and writes the allActiveStores reply, where each store holds a __typename plus the fields
 * of the PublicStore fragment. The element adapter first reads __typename. It then rewinds the
 * buffered object so the fragment adapter can read the store's remaining fields from the start.
 */
package com.backend.adapter

import com.backend.AllStores
import com.backend.fragment.PublicStoreImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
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
public object AllStores_ResponseAdapter {
  public object Data : Adapter<AllStores.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("allActiveStores")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AllStores.Data {
      var _allActiveStores: List<AllStores.AllActiveStore>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element before AllActiveStore reads it, which lets
          // reader.rewind() restart the same object; the list may be null but its elements may
          // not.
          0 -> _allActiveStores =
              AllActiveStore.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AllStores.Data(
        allActiveStores = _allActiveStores
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: AllStores.Data,
    ) {
      writer.name("allActiveStores")
      AllActiveStore.obj(true).list().nullable().toJson(writer, adapterContext, value.allActiveStores)
    }
  }

  public object AllActiveStore : Adapter<AllStores.AllActiveStore> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AllStores.AllActiveStore {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // reader.rewind() runs between the name loop and the fragment parse, which reads from the same
      // reader again.
      reader.rewind()
      // The fragment adapter receives adapterContext, unlike the string reads here, which use
      // CustomScalarAdapters.Empty.
      val publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)
      return AllStores.AllActiveStore(
        __typename = _typename!!,
        publicStore = publicStore
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: AllStores.AllActiveStore,
    ) {
      // __typename and the fragment's fields go into the same JSON object, with no nested key for
      // publicStore, mirroring how fromJson reads them.
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, adapterContext, value.publicStore)
    }
  }
}
