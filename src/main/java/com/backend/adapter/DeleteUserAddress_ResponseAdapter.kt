/*
 * Converts the JSON response of the DeleteUserAddress operation to its Kotlin model and back. Data
 * reads "privateMyself", and the PrivateMyself adapter inside it reads the Boolean field
 * "deleteAddress". A JSON null or an absent field at either level leaves the matching property
 * null.
 */
package com.backend.adapter

import com.backend.DeleteUserAddress
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteUserAddress_ResponseAdapter {
  public object Data : ResponseAdapter<DeleteUserAddress.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("privateMyself")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        DeleteUserAddress.Data {
      var privateMyself: DeleteUserAddress.PrivateMyself? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested read in beginObject/endObject, and nullable() returns null when
          // the value is a JSON null, so no object is entered in that case.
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
      adapterContext: CustomScalarAdapters,
      `value`: DeleteUserAddress.Data
    ) {
      writer.name("privateMyself")
      PrivateMyself.obj().nullable().toJson(writer, adapterContext, value.privateMyself)
    }
  }

  public object PrivateMyself : ResponseAdapter<DeleteUserAddress.PrivateMyself> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteAddress")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        DeleteUserAddress.PrivateMyself {
      var deleteAddress: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts true, false or null; any other names in the object are
          // skipped by selectName, which then returns -1 and ends the loop.
          0 -> deleteAddress = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return DeleteUserAddress.PrivateMyself(
        deleteAddress = deleteAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: DeleteUserAddress.PrivateMyself
    ) {
      writer.name("deleteAddress")
      // A null deleteAddress is written as a JSON null, so the field name is always present in the
      // output.
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deleteAddress)
    }
  }
}
