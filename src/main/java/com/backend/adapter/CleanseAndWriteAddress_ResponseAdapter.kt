/*
 * Converts the JSON response of the CleanseAndWriteAddress operation to its Kotlin model and back,
 * across three nested levels. Data reads "privateAddress", PrivateAddress reads
 * "cleanseAndWriteAddress" inside it, and the innermost CleanseAndWriteAddress adapter takes
 * __typename and hands the rest of its object to the ClientUserAddress fragment adapter. A JSON
 * null at either outer level yields a null property instead of an error. Each toJson writes the
 * same field names in the order its fromJson reads them.
 */
package com.backend.adapter

import com.backend.fragment.ClientUserAddressImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CleanseAndWriteAddress_ResponseAdapter {
  public object Data : ResponseAdapter<com.backend.CleanseAndWriteAddress.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("privateAddress")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.CleanseAndWriteAddress.Data {
      var privateAddress: com.backend.CleanseAndWriteAddress.PrivateAddress? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() only wraps the read in beginObject/endObject without buffering, which is
          // enough here because PrivateAddress never rewinds.
          0 -> privateAddress = PrivateAddress.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.backend.CleanseAndWriteAddress.Data(
        privateAddress = privateAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.CleanseAndWriteAddress.Data
    ) {
      writer.name("privateAddress")
      PrivateAddress.obj().nullable().toJson(writer, adapterContext, value.privateAddress)
    }
  }

  public object PrivateAddress :
      ResponseAdapter<com.backend.CleanseAndWriteAddress.PrivateAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("cleanseAndWriteAddress")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.CleanseAndWriteAddress.PrivateAddress {
      var cleanseAndWriteAddress: com.backend.CleanseAndWriteAddress.CleanseAndWriteAddress? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the outer levels, this object is read with obj(true) into a buffer, because
          // CleanseAndWriteAddress.fromJson rewinds it for a second pass.
          0 -> cleanseAndWriteAddress =
              CleanseAndWriteAddress.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.backend.CleanseAndWriteAddress.PrivateAddress(
        cleanseAndWriteAddress = cleanseAndWriteAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.CleanseAndWriteAddress.PrivateAddress
    ) {
      writer.name("cleanseAndWriteAddress")
      CleanseAndWriteAddress.obj(true).nullable().toJson(writer,
          adapterContext, value.cleanseAndWriteAddress)
    }
  }

  public object CleanseAndWriteAddress :
      ResponseAdapter<com.backend.CleanseAndWriteAddress.CleanseAndWriteAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.backend.CleanseAndWriteAddress.CleanseAndWriteAddress {
      var __typename: String? = null

      // The loop reads only __typename; other names are skipped for now, and the reader sees them
      // again after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Without the buffering from obj(true) the reader could not go back. After the rewind, the
      // fragment adapter parses the whole object from its first field.
      reader.rewind()
      val clientUserAddress =
          ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.fromJson(reader,
          adapterContext)

      return com.backend.CleanseAndWriteAddress.CleanseAndWriteAddress(
        __typename = __typename!!,
        clientUserAddress = clientUserAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.CleanseAndWriteAddress.CleanseAndWriteAddress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter writes its fields straight into the open object after __typename, so
      // the fields end up flat at the same level, with no nesting.
      ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.toJson(writer,
          adapterContext, value.clientUserAddress)
    }
  }
}
