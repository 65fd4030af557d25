package com.backend.adapter

import com.backend.fragment.AddressInfoImpl_ResponseAdapter
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object CheckAddress_ResponseAdapter {
  public object Data : ResponseAdapter<com.backend.CheckAddress.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("checkAddress")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.backend.CheckAddress.Data {
      var checkAddress: com.backend.CheckAddress.CheckAddress? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument goes with the rewind() in CheckAddress.fromJson below. Adapters here
          // that never rewind call obj() with no argument.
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
      `value`: com.backend.CheckAddress.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("checkAddress")
      CheckAddress.obj(true).nullable().toJson(writer, value.checkAddress, adapterContext)
    }
  }

  public object CheckAddress : ResponseAdapter<com.backend.CheckAddress.CheckAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        com.backend.CheckAddress.CheckAddress {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The loop above has already read past this object's fields. Rewinding lets the fragment
      // adapter read the same object again from its first field.
      reader.rewind()
      val addressInfo = AddressInfoImpl_ResponseAdapter.AddressInfo.fromJson(reader,
          adapterContext)

      // This throws if the object had no __typename field.
      return com.backend.CheckAddress.CheckAddress(
        __typename = __typename!!,
        addressInfo = addressInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: com.backend.CheckAddress.CheckAddress,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields go into the same object right after __typename, not into a nested object.
      AddressInfoImpl_ResponseAdapter.AddressInfo.toJson(writer, value.addressInfo,
          adapterContext)
    }
  }
}
