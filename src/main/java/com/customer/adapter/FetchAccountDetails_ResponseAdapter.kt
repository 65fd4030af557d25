/*
 * Converts the JSON response of the FetchAccountDetails operation to its Kotlin models and back:
 * Data holds an optional me object, and Me keeps its __typename alongside the fields parsed by the
 * MyAccountDetails fragment adapter. Data reads me through obj(true) so that Me can rewind and
 * read the same object twice.
 */
package com.customer.adapter

import com.customer.FetchAccountDetails
import com.customer.fragment.MyAccountDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object FetchAccountDetails_ResponseAdapter {
  object Data : JsonAdapter<FetchAccountDetails.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "me"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchAccountDetails.Data {
      var me: FetchAccountDetails.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for me yields null, and a missing me field leaves the variable unassigned
          // and null as well, so Data does not fail on this field.
          0 -> me = Me.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchAccountDetails.Data(
        me = me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: FetchAccountDetails.Data) {
      writer.name("me")
      Me.obj(true).nullable().toJson(writer, adapterContext, value.me)
    }
  }

  object Me : JsonAdapter<FetchAccountDetails.Me> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FetchAccountDetails.Me {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind() returns to the start of the buffered me object so the fragment adapter can read
      // all its fields, including those the loop skipped.
      reader.rewind()
      val myAccountDetails =
          MyAccountDetailsImpl_ResponseAdapter.MyAccountDetails.fromJson(reader, adapterContext)
      // __typename!! throws when the object lacked a __typename field.
      return FetchAccountDetails.Me(
        __typename = __typename!!,
        myAccountDetails = myAccountDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: FetchAccountDetails.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      MyAccountDetailsImpl_ResponseAdapter.MyAccountDetails.toJson(writer, adapterContext,
          value.myAccountDetails)
    }
  }
}
