package com.backend.adapter

import com.backend.MeQuery
import com.backend.fragment.ClientUserAddressImpl_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object Me_ResponseAdapter {
  object Data : JsonAdapter<MeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): MeQuery.Data {
      var _me: MeQuery.MeProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = ResponseAdapters.nullable(ResponseAdapters.obj(MeProfile)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return MeQuery.Data(
        me = _me
      )
    }

    override fun toJson(writer: JsonWriter2, value: MeQuery.Data, adapterContext: AdapterContext) {
      writer.name("me")
      ResponseAdapters.nullable(ResponseAdapters.obj(MeProfile)).toJson(writer, value.me, adapterContext)
    }
  }

  object MeProfile : JsonAdapter<MeQuery.MeProfile> {
    val RESPONSE_NAMES: List<String> = listOf("userId", "name", "optedInToMarketingEmails", "addresses")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): MeQuery.MeProfile {
      var _userId: String? = null
      var _name: String? = null
      var _optedInToMarketingEmails: Boolean? = null
      var _addresses: List<MeQuery.Address>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _optedInToMarketingEmails = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _addresses = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Address, true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return MeQuery.MeProfile(
        userId = _userId!!,
        name = _name,
        optedInToMarketingEmails = _optedInToMarketingEmails,
        addresses = _addresses
      )
    }

    override fun toJson(writer: JsonWriter2, value: MeQuery.MeProfile, adapterContext: AdapterContext) {
      writer.name("userId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("optedInToMarketingEmails")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optedInToMarketingEmails)
      writer.name("addresses")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Address, true))).toJson(writer, value.addresses, adapterContext)
    }
  }

  object Address : JsonAdapter<MeQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): MeQuery.Address {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      val __clientUserAddress = ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.fromJson(reader, adapterContext)
      return MeQuery.Address(
        __typename = __typename!!,
        clientUserAddress = __clientUserAddress
      )
    }

    override fun toJson(writer: JsonWriter2, value: MeQuery.Address, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.toJson(writer, value.clientUserAddress, adapterContext)
    }
  }
}
