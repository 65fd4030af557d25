/*
 * Converts the JSON response of the GetReceipt query to and from its Kotlin model by nesting
 * adapters. Data reads "public" through Public, Public reads "receipt" through Receipt, and
 * Receipt reads "__typename" itself before handing the same JSON object to the ClientReceipt
 * fragment adapter. Each fromJson collects keys in a loop and builds its model at the end. Each
 * toJson writes the keys back in a fixed order, with obj() opening and closing each nested object.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.GetReceipt
import com.pos.fragment.ClientReceiptImpl_ResponseAdapter

// @formatter:off
@Suppress(names = [
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "LocalVariableName",
  "unused",
  "MemberVisibilityCanBePrivate",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
])
internal
object GetReceipt_ResponseAdapter {
  object Data : JsonAdapter<GetReceipt.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetReceipt.Data {
      var public: GetReceipt.Public? = null
      // Keys are matched by their index in RESPONSE_NAMES, so their order in the JSON does not
      // matter. Any other result from selectName ends the loop, and public stays null if the key
      // never came.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetReceipt.Data(
        public = public
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GetReceipt.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }
  }

  object Public : JsonAdapter<GetReceipt.Public> {
    val RESPONSE_NAMES: List<String> = listOf("receipt")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetReceipt.Public {
      var receipt: GetReceipt.Receipt? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for the buffered form of the object adapter, which Receipt.fromJson
          // needs so that its rewind can replay the object.
          0 -> receipt = Receipt.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetReceipt.Public(
        receipt = receipt
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GetReceipt.Public) {
      writer.name("receipt")
      Receipt.obj(true).nullable().toJson(writer, adapterContext, value.receipt)
    }
  }

  object Receipt : JsonAdapter<GetReceipt.Receipt> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetReceipt.Receipt {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // the fragment reads the same object again from its start
      reader.rewind()
      val clientReceipt = ClientReceiptImpl_ResponseAdapter.ClientReceipt.fromJson(reader, adapterContext)
      // __typename!! throws when the object had no __typename key, so that key is required even
      // though the fragment also receives the whole object.
      return GetReceipt.Receipt(
        __typename = __typename!!,
        clientReceipt = clientReceipt
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: GetReceipt.Receipt) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter writes its fields into the same object right after __typename, with
      // no key of its own, mirroring how fromJson read them.
      ClientReceiptImpl_ResponseAdapter.ClientReceipt.toJson(writer, adapterContext, value.clientReceipt)
    }
  }
}
