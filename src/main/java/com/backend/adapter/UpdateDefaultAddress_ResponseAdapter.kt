/*
 * Maps the UpdateDefaultAddress mutation response between JSON and Kotlin through three nested
 * adapters. Data reads privateMyself, PrivateMyself reads updateUserMeta, and UpdateUserMeta reads
 * defaultAddressId. Each level's result feeds the constructor of the level above. No fragments are
 * involved, so the objects are read in one pass with unbuffered obj() and no rewind. For example,
 * {"privateMyself":{"updateUserMeta":{"defaultAddressId":null}}} becomes
 * Data(PrivateMyself(UpdateUserMeta(null))).
 */
package com.backend.adapter

import com.backend.UpdateDefaultAddress

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateDefaultAddress_ResponseAdapter {
  object Data : JsonAdapter<UpdateDefaultAddress.Data> {
    val RESPONSE_NAMES: List<String> = listOf("privateMyself")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UpdateDefaultAddress.Data {
      // Stays null if privateMyself is absent, just as when it is a JSON null.
      var _privateMyself: UpdateDefaultAddress.PrivateMyself? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() does no buffering, which is enough because PrivateMyself never rewinds.
          // nullable() lets the whole field be null.
          0 -> _privateMyself = PrivateMyself.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpdateDefaultAddress.Data(
        privateMyself = _privateMyself
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: UpdateDefaultAddress.Data
    ) {
      writer.name("privateMyself")
      // Writes JSON null for a null privateMyself. Otherwise obj() opens the nested object and
      // PrivateMyself fills it.
      PrivateMyself.obj().nullable().toJson(writer, adapterContext, value.privateMyself)
    }
  }

  object PrivateMyself : JsonAdapter<UpdateDefaultAddress.PrivateMyself> {
    val RESPONSE_NAMES: List<String> = listOf("updateUserMeta")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        UpdateDefaultAddress.PrivateMyself {
      // A missing or null updateUserMeta leaves PrivateMyself with a null child.
      var _updateUserMeta: UpdateDefaultAddress.UpdateUserMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateUserMeta = UpdateUserMeta.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpdateDefaultAddress.PrivateMyself(
        updateUserMeta = _updateUserMeta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: UpdateDefaultAddress.PrivateMyself
    ) {
      writer.name("updateUserMeta")
      // Mirrors the read path: the name comes first, then either null or the nested object.
      UpdateUserMeta.obj().nullable().toJson(writer, adapterContext, value.updateUserMeta)
    }
  }

  object UpdateUserMeta : JsonAdapter<UpdateDefaultAddress.UpdateUserMeta> {
    val RESPONSE_NAMES: List<String> = listOf("defaultAddressId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UpdateDefaultAddress.UpdateUserMeta {
      // Nullable on purpose to match NullableStringAdapter. A null or absent defaultAddressId both
      // end up as null here.
      var _defaultAddressId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultAddressId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return UpdateDefaultAddress.UpdateUserMeta(
        defaultAddressId = _defaultAddressId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: UpdateDefaultAddress.UpdateUserMeta
    ) {
      writer.name("defaultAddressId")
      // A null value is written as JSON null, not skipped, so the key is always present in the
      // output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.defaultAddressId)
    }
  }
}
