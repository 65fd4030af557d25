/*
 * Converts the JSON response of the CheckAddress operation to its Kotlin model and back. Data
 * reads the single top-level field "checkAddress" and hands it to the CheckAddress adapter, which
 * takes __typename itself and leaves every other field to the AddressInfo fragment adapter. Both
 * adapters write in the same field order they read, so a model written by toJson can be read back
 * by fromJson.
 */
package com.backend.adapter

import com.backend.fragment.AddressInfoImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as ResponseAdapter

object CheckAddress_ResponseAdapter {
  public object Data : ResponseAdapter<com.backend.CheckAddress.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("checkAddress")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.CheckAddress.Data {
      var checkAddress: com.backend.CheckAddress.CheckAddressResult? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole nested object into a buffer before CheckAddress.fromJson
          // runs, which is what lets that method rewind. nullable() turns a JSON null into a null
          // result.
          0 -> checkAddress = CheckAddress.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.backend.CheckAddress.Data(
        checkAddress = checkAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.CheckAddress.Data
    ) {
      writer.name("checkAddress")
      CheckAddress.obj(true).nullable().toJson(writer, adapterContext, value.checkAddress)
    }
  }

  public object CheckAddress : Adapter<com.backend.CheckAddress.CheckAddressResult> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.CheckAddress.CheckAddressResult {
      var __typename: String? = null

      // selectName skips names not in RESPONSE_NAMES and returns -1 at the end of the object,
      // which ends the loop; if the field never appears, the variable stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the buffered object, so the fragment adapter
      // reads all fields, including __typename, from the beginning.
      reader.rewind()
      val addressInfo = AddressInfoImpl_ResponseAdapter.AddressInfo.fromJson(reader,
          adapterContext)

      return com.backend.CheckAddress.CheckAddressResult(
        __typename = __typename!!,
        addressInfo = addressInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.CheckAddress.CheckAddressResult
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, with no nested object
      // around them.
      AddressInfoImpl_ResponseAdapter.AddressInfo.toJson(writer, adapterContext,
          value.addressInfo)
    }
  }
}
