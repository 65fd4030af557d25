/*
 * Converts the UpsertAddress operation's response between JSON and com.backend.UpsertAddress.Data,
 * walking from privateMyself to upsertAddress. The innermost adapter reads only __typename itself.
 * It then rewinds the reader and lets ClientUserAddressImpl_ResponseAdapter.ClientUserAddress read
 * the same object again for the fragment fields. That second pass needs a replayable object, so
 * PrivateMyself wraps this adapter with obj(true), while the outer level uses plain obj().
 */
package com.backend.adapter

import com.backend.fragment.ClientUserAddressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see [com.backend.UpsertAddress.Data]
 */
object UpsertAddress_ResponseAdapter {
  /**
   * @see [com.backend.UpsertAddress.Data]
   */
  object Data : Adapter<com.backend.UpsertAddress.Data> {
    val RESPONSE_NAMES: List<String> = listOf("privateMyself")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.UpsertAddress.Data {
      var _privateMyself: com.backend.UpsertAddress.PrivateMyself? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _privateMyself =
              PrivateMyself.obj().nullable().fromJson(reader, adapterContext)
          else -> {
            return com.backend.UpsertAddress.Data(
              privateMyself = _privateMyself
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.UpsertAddress.Data,
    ) {
      writer.name("privateMyself")
      PrivateMyself.obj().nullable().toJson(writer, adapterContext,
          value.privateMyself)
    }
  }

  /**
   * @see [com.backend.UpsertAddress.PrivateMyself]
   */
  object PrivateMyself : Adapter<com.backend.UpsertAddress.PrivateMyself> {
    val RESPONSE_NAMES: List<String> = listOf("upsertAddress")

    override
        fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.UpsertAddress.PrivateMyself {
      var _upsertAddress: com.backend.UpsertAddress.UpsertedAddress? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole upsertAddress object before UpsertAddress.fromJson sees
          // it, which the rewind inside that method depends on.
          0 -> _upsertAddress =
              UpsertAddress.obj(true).nullable().fromJson(reader,
                  adapterContext)
          else -> {
            return com.backend.UpsertAddress.PrivateMyself(
              upsertAddress = _upsertAddress
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.UpsertAddress.PrivateMyself,
    ) {
      writer.name("upsertAddress")
      // Writes a JSON object, or JSON null when upsertAddress is null.
      UpsertAddress.obj(true).nullable().toJson(writer, adapterContext,
          value.upsertAddress)
    }
  }

  /**
   * @see [com.backend.UpsertAddress.UpsertedAddress]
   */
  object UpsertAddress : Adapter<com.backend.UpsertAddress.UpsertedAddress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.UpsertAddress.UpsertedAddress {
      var __typename: String? = null
      // Only __typename is stored here; other keys set nothing in this loop and are left for the
      // fragment adapter to read after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Moves the reader back to the start of the object so the fragment adapter can read its
      // fields; __typename must have appeared by now, or the !! below throws a
      // NullPointerException.
      reader.rewind()
      val clientUserAddress =
          ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.fromJson(reader, adapterContext)
      return com.backend.UpsertAddress.UpsertedAddress(
        __typename = __typename!!,
        clientUserAddress = clientUserAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.backend.UpsertAddress.UpsertedAddress,
    ) {
      // Writes __typename first, then hands the same writer to the fragment adapter for the
      // address fields, the counterpart of the two-pass read.
      writer.name("__typename")
      StringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.__typename)
      ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.toJson(writer,
          adapterContext, value.clientUserAddress)
    }
  }
}
