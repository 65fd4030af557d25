/*
 * Converts the CustomerLocationUpdate response between JSON and Kotlin models, with one adapter
 * object for each nested level. Data reads the public field through Public, and Public reads
 * customerUpdatePickup through CustomerUpdatePickup. Each child adapter is wrapped in obj(), so
 * the wrapper opens and closes the JSON object, and in nullable(), so a JSON null becomes a Kotlin
 * null. CustomerUpdatePickup reads only __typename itself, then rewinds and hands the whole object
 * to the ClientOrder fragment adapter. That second read relies on Public wrapping it with
 * obj(true), which buffers the object first.
 */
package com.pos.adapter

import com.pos.CustomerLocationUpdate
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerLocationUpdate_ResponseAdapter {
  object CustomerUpdatePickup : Adapter<CustomerLocationUpdate.CustomerUpdatePickup> {
    /**
     * The loop runs while selectName returns 0; any other result ends it, so this pass reads no
     * field except __typename and leaves the rest to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerLocationUpdate.CustomerUpdatePickup {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it again
      reader.rewind()
      val customerUpdatePickup = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      // __typename!! throws if the object had no __typename, so that field is required even though
      // everything above it is nullable.
      return CustomerLocationUpdate.CustomerUpdatePickup(
        __typename!!,
        customerUpdatePickup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerLocationUpdate.CustomerUpdatePickup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // After __typename is written, the fragment adapter gets the same writer with no nested
      // object opened for it.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext, value.clientOrder)
    }

    /**
     * Index 0 in this list is branch 0 in fromJson, so the list and the when branches must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : Adapter<CustomerLocationUpdate.Data> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerLocationUpdate.Data {
      var public: CustomerLocationUpdate.Public? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = Public.obj().nullable()
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      // public is null both when the field is absent and when it is JSON null.
      return CustomerLocationUpdate.Data(
        public
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerLocationUpdate.Data,
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }

    val RESPONSE_NAMES: List<String> = listOf("public")
  }

  object Public : Adapter<CustomerLocationUpdate.Public> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerLocationUpdate.Public {
      var customerUpdatePickup: CustomerLocationUpdate.CustomerUpdatePickup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object before CustomerUpdatePickup reads it, and its rewind call
          // depends on that buffering.
          0 -> customerUpdatePickup = CustomerUpdatePickup.obj(true).nullable()
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerLocationUpdate.Public(
        customerUpdatePickup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerLocationUpdate.Public,
    ) {
      writer.name("customerUpdatePickup")
      CustomerUpdatePickup.obj(true).nullable().toJson(writer, adapterContext, value.customerUpdatePickup)
    }

    val RESPONSE_NAMES: List<String> = listOf("customerUpdatePickup")
  }
}
