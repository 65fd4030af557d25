package com.backend.adapter

import com.backend.DeleteUserAddress
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object DeleteUserAddress_ResponseAdapter {
  public object Data : ResponseAdapter<DeleteUserAddress.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("privateMyself")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        DeleteUserAddress.Data {
      var privateMyself: DeleteUserAddress.PrivateMyself? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // privateMyself may be null, and then no deleteAddress value is present either.
          0 -> privateMyself = PrivateMyself.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DeleteUserAddress.Data(
        privateMyself = privateMyself
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: DeleteUserAddress.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("privateMyself")
      PrivateMyself.obj().nullable().toJson(writer, value.privateMyself, adapterContext)
    }
  }

  /**
   * This adapter holds one optional Boolean and reads it in a single pass with no rewind.
   */
  public object PrivateMyself : ResponseAdapter<DeleteUserAddress.PrivateMyself> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteAddress")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        DeleteUserAddress.PrivateMyself {
      var deleteAddress: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing deleteAddress stays null, which is kept distinct from false.
          0 -> deleteAddress = ScalarAdapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return DeleteUserAddress.PrivateMyself(
        deleteAddress = deleteAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: DeleteUserAddress.PrivateMyself,
      adapterContext: AdapterContext
    ) {
      // The key is written even when deleteAddress is null.
      writer.name("deleteAddress")
      ScalarAdapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deleteAddress)
    }
  }
}
