package com.backend.adapter

import com.backend.UpdateDefaultAddress

import s4.ScalarAdapters
import s4.JsonAdapter
import s4.AdapterContext
import s4.ResponseAdapters
import s4.CustomScalarAdapters

import w4.JsonReader2
import w4.JsonWriter2

/**
 * Three nested levels, each holding one nullable field. None of them calls rewind, so obj is used
 * without the true flag.
 */
object UpdateDefaultAddress_ResponseAdapter {
  object Data : JsonAdapter<UpdateDefaultAddress.Data> {
    val RESPONSE_NAMES: List<String> = listOf("privateMyself")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): UpdateDefaultAddress.Data {
      var _privateMyself: UpdateDefaultAddress.PrivateMyself? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key and a JSON null both give a null privateMyself.
          0 -> _privateMyself = ResponseAdapters.nullable(ResponseAdapters.obj(PrivateMyself)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpdateDefaultAddress.Data(
        privateMyself = _privateMyself
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: UpdateDefaultAddress.Data,
      adapterContext: AdapterContext
    ) {
      // The key is always written, even when privateMyself is null.
      writer.name("privateMyself")
      ResponseAdapters.nullable(ResponseAdapters.obj(PrivateMyself)).toJson(writer, value.privateMyself, adapterContext)
    }
  }

  object PrivateMyself : JsonAdapter<UpdateDefaultAddress.PrivateMyself> {
    val RESPONSE_NAMES: List<String> = listOf("updateUserMeta")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        UpdateDefaultAddress.PrivateMyself {
      var _updateUserMeta: UpdateDefaultAddress.UpdateUserMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same rule: updateUserMeta is null when it is missing or null.
          0 -> _updateUserMeta = ResponseAdapters.nullable(ResponseAdapters.obj(UpdateUserMeta)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpdateDefaultAddress.PrivateMyself(
        updateUserMeta = _updateUserMeta
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: UpdateDefaultAddress.PrivateMyself,
      adapterContext: AdapterContext
    ) {
      writer.name("updateUserMeta")
      ResponseAdapters.nullable(ResponseAdapters.obj(UpdateUserMeta)).toJson(writer, value.updateUserMeta, adapterContext)
    }
  }

  object UpdateUserMeta : JsonAdapter<UpdateDefaultAddress.UpdateUserMeta> {
    val RESPONSE_NAMES: List<String> = listOf("defaultAddressId")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): UpdateDefaultAddress.UpdateUserMeta {
      var _defaultAddressId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key also leaves defaultAddressId null. Unlike __typename elsewhere, nothing
          // on this path throws for an absent field.
          0 -> _defaultAddressId = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.f)
          else -> break
        }
      }
      return UpdateDefaultAddress.UpdateUserMeta(
        defaultAddressId = _defaultAddressId
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: UpdateDefaultAddress.UpdateUserMeta,
      adapterContext: AdapterContext
    ) {
      writer.name("defaultAddressId")
      // The name is always written, even when defaultAddressId is null.
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.f, value.defaultAddressId)
    }
  }
}
