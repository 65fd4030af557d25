package com.pos.adapter

import com.pos.CateringSource
import com.pos.fragment.StoreSource
import com.pos.fragment.StoreSourceImpl_ResponseAdapter
import s4.AdapterContext
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapterContext
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Every level, from public down to sourceForStore, is nullable, so a null at any level leaves the
 * levels below it absent.
 */
object CateringSource_ResponseAdapter {
  object Data : JsonAdapter<CateringSource.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CateringSource.Data {
      var public__: CateringSource.Public? = null
      while(true) {
        // Only "public" maps to 0, and any other result ends the loop, so a missing key leaves
        // public__ null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public__ = ResponseAdapters.nullable(ResponseAdapters.obj(Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CateringSource.Data(
        public = public__
      )
    }

    override fun toJson(writer: JsonWriter2, value: CateringSource.Data, adapterContext: AdapterContext) {
      writer.name("public")
      ResponseAdapters.nullable(ResponseAdapters.obj(Public)).toJson(writer, value.public, adapterContext)
    }
  }

  object Public : JsonAdapter<CateringSource.Public> {
    val RESPONSE_NAMES: List<String> = listOf("sourceForStore")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CateringSource.Public {
      var sourceForStore: CateringSource.SourceForStore? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument goes only with adapters whose fromJson calls reader.rewind(). Keep
          // the two paired.
          0 -> sourceForStore = ResponseAdapters.nullable(ResponseAdapters.obj(SourceForStore, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CateringSource.Public(
        sourceForStore = sourceForStore
      )
    }

    override fun toJson(writer: JsonWriter2, value: CateringSource.Public, adapterContext: AdapterContext) {
      writer.name("sourceForStore")
      ResponseAdapters.nullable(ResponseAdapters.obj(SourceForStore, true)).toJson(writer, value.sourceForStore, adapterContext)
    }
  }

  object SourceForStore : JsonAdapter<CateringSource.SourceForStore> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): CateringSource.SourceForStore {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.STRING.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val storeSource: StoreSource = StoreSourceImpl_ResponseAdapter.StoreSource.fromJson(reader, adapterContext)
      // __typename!! throws if no __typename key was read, even after the fragment has parsed.
      return CateringSource.SourceForStore(
        __typename = __typename!!,
        storeSource = storeSource
      )
    }

    override fun toJson(writer: JsonWriter2, value: CateringSource.SourceForStore, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.STRING.toJson(writer, ScalarAdapterContext.DEFAULT, value.__typename)
      // The fragment fields go into the same object right after __typename, with no name of their
      // own, just as fromJson reads both from one object.
      StoreSourceImpl_ResponseAdapter.StoreSource.toJson(writer, value.storeSource, adapterContext)
    }
  }
}
