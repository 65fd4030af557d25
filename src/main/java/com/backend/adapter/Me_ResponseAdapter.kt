/*
 * Converts the JSON of a MeQuery response to and from its Kotlin model, with one adapter object
 * per level. Data holds the optional "me" object, MeProfile reads the user's scalar fields and the
 * addresses array, and Address reads each array element. Address reads __typename, rewinds the
 * buffered element and lets ClientUserAddressImpl_ResponseAdapter.ClientUserAddress parse the same
 * object into the fragment. Each toJson writes its names in the order of its RESPONSE_NAMES.
 */
package com.backend.adapter

import com.backend.MeQuery
import com.backend.fragment.ClientUserAddressImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object Me_ResponseAdapter {
  object Data : JsonAdapter<MeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MeQuery.Data {
      var _me: MeQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around MeProfile, and nullable() turns a JSON
          // null for "me" into a null me.
          0 -> _me = MeProfile.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return MeQuery.Data(
        me = _me
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: MeQuery.Data) {
      writer.name("me")
      MeProfile.obj().nullable().toJson(writer, adapterContext, value.me)
    }
  }

  object MeProfile : Adapter<MeQuery.Me> {
    /**
     * The position of each name in this list is the number matched in fromJson's when branches.
     * Adding or reordering a name must keep those branches in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("userId", "name", "optedInToMarketingEmails", "addresses")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MeQuery.Me {
      var _userId: String? = null
      var _name: String? = null
      var _optedInToMarketingEmails: Boolean? = null
      var _addresses: List<MeQuery.Address>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a string here, while name and optedInToMarketingEmails go
          // through nullable adapters and accept JSON null.
          0 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _optedInToMarketingEmails = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The array may be null but its elements may not. obj(true) buffers each element so
          // Address can rewind it.
          3 -> _addresses = Address.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // userId!! throws if the object had no userId field. The other three fields stay null when
      // absent.
      return MeQuery.Me(
        userId = _userId!!,
        name = _name,
        optedInToMarketingEmails = _optedInToMarketingEmails,
        addresses = _addresses
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: MeQuery.Me) {
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("optedInToMarketingEmails")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optedInToMarketingEmails)
      writer.name("addresses")
      Address.obj(true).list().nullable().toJson(writer, adapterContext, value.addresses)
    }
  }

  object Address : JsonAdapter<MeQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MeQuery.Address {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // This runs after the rewind, so the fragment adapter picks its own fields from the whole
      // element rather than from where the __typename loop stopped.
      val __clientUserAddress = ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.fromJson(reader, adapterContext)
      return MeQuery.Address(
        __typename = __typename!!,
        clientUserAddress = __clientUserAddress
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: MeQuery.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Fragment fields are appended to the same element object that already holds __typename.
      ClientUserAddressImpl_ResponseAdapter.ClientUserAddress.toJson(writer, adapterContext, value.clientUserAddress)
    }
  }
}
