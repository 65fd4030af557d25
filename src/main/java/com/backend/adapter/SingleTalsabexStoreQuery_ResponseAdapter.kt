/*
 * Converts the JSON response of SingleTalsabexStoreQuery to and from its Kotlin model, with one
 * adapter for each level of nesting. Data reads the "privateStoreQueries" object through
 * PrivateStoreQueries, which reads "store" through Store, and each of these two levels yields null
 * when its key is absent or JSON null. Store reads only "__typename" itself, then rewinds the
 * buffered object and passes the same object to the TalsabexStore fragment adapter. Writing runs
 * down the same chain, and the fragment adds its fields inside the object that Store's wrapper has
 * opened.
 */
package com.backend.adapter

import com.backend.SingleTalsabexStoreQuery
import com.backend.fragment.TalsabexStoreImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object SingleTalsabexStoreQuery_ResponseAdapter {

  object PrivateStoreQueries : Adapter<SingleTalsabexStoreQuery.PrivateStoreQueries> {
    /**
     * Index 0 of this list is the only value the when below acts on.
     */
    val RESPONSE_NAMES: List<String> = listOf("store")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        SingleTalsabexStoreQuery.PrivateStoreQueries {
      var store_: SingleTalsabexStoreQuery.Store? = null

      loop@ while (true) {
        // selectName gives 0 for "store", and any other result ends the loop, so a response
        // without that key leaves store_ null instead of failing.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the store object so Store.fromJson can rewind it, and nullable()
          // turns a JSON null into a null store_.
          0 -> store_ = Store.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return SingleTalsabexStoreQuery.PrivateStoreQueries(store = store_)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: SingleTalsabexStoreQuery.PrivateStoreQueries
    ) {
      writer.name("store")
      // Uses the same obj(true).nullable() chain as fromJson: the wrapper opens and closes the
      // JSON object, and a null store is written as JSON null.
      Store.obj(true).nullable().toJson(writer, adapterContext, value.store)
    }
  }

  object Store : Adapter<SingleTalsabexStoreQuery.Store> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SingleTalsabexStoreQuery.Store {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The plain string needs no custom scalar, so the empty adapter set is passed instead of
          // adapterContext.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // go back over the object so the fragment adapter reads it too
      reader.rewind()
      // After the rewind, the fragment adapter starts again from the object's first key, so it
      // also sees the keys this adapter did not match.
      val talsabexStore = TalsabexStoreImpl_ResponseAdapter.TalsabexStore.fromJson(reader, adapterContext)
      // __typename!! throws a NullPointerException when the object had no "__typename" key.
      return SingleTalsabexStoreQuery.Store(
        __typename = __typename!!,
        talsabexStore = talsabexStore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: SingleTalsabexStoreQuery.Store
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment writes its own fields right after __typename into the same open object,
      // without a name of its own.
      TalsabexStoreImpl_ResponseAdapter.TalsabexStore.toJson(writer, adapterContext, value.talsabexStore)
    }
  }

  object Data : Adapter<SingleTalsabexStoreQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("privateStoreQueries")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SingleTalsabexStoreQuery.Data {
      var privateStoreQueries: SingleTalsabexStoreQuery.PrivateStoreQueries? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() without buffering is enough here because PrivateStoreQueries never
          // rewinds its reader.
          0 -> privateStoreQueries =
              PrivateStoreQueries.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return SingleTalsabexStoreQuery.Data(privateStoreQueries = privateStoreQueries)
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: SingleTalsabexStoreQuery.Data
    ) {
      writer.name("privateStoreQueries")
      PrivateStoreQueries.obj().nullable().toJson(writer, adapterContext,
          value.privateStoreQueries)
    }
  }
}
