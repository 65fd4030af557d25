/*
 * Converts the JSON response of the UpdateMyAccountDetails operation into its generated model
 * classes and back. Data reads the required "myself" object, Myself reads an optional
 * "updateUserMeta", and UpdateUserMeta reads "__typename" and then rewinds so the MyAccountDetails
 * fragment adapter parses the same object. Each toJson walks the same chain in the same order. The
 * rewind depends on Myself wrapping UpdateUserMeta with obj(true), which buffers that object.
 */
package com.customer.adapter

import com.customer.UpdateMyAccountDetails
import com.customer.fragment.MyAccountDetails
import com.customer.fragment.MyAccountDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Generated from following fragments:
 *     MyAccountDetails
 */
object UpdateMyAccountDetails_ResponseAdapter {
  /**
   * Generated from following fragments:
   *     MyAccountDetails
   */
  object UpdateUserMeta : Adapter<UpdateMyAccountDetails.UpdateUserMeta> {
    /**
     * Only __typename is matched here. Every other field of the object is left for the fragment
     * adapter to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        UpdateMyAccountDetails.UpdateUserMeta {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Resets the reader so the fragment adapter reads the same object again
      reader.rewind()
      val myAccountDetails: MyAccountDetails =
          MyAccountDetailsImpl_ResponseAdapter.MyAccountDetails.fromJson(reader, adapterContext)

      // A missing __typename throws a NullPointerException at the !! below instead of producing a
      // partial model.
      return UpdateMyAccountDetails.UpdateUserMeta(
        __typename = __typename!!,
        myAccountDetails = myAccountDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: UpdateMyAccountDetails.UpdateUserMeta
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No separate field name is written for the fragment. Its fields go into the same JSON
      // object right after __typename, so the output is as flat as the input.
      MyAccountDetailsImpl_ResponseAdapter.MyAccountDetails.toJson(writer, adapterContext,
          value.myAccountDetails)
    }
  }

  object Myself : Adapter<UpdateMyAccountDetails.Myself> {
    val RESPONSE_NAMES: List<String> = listOf("updateUserMeta")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        UpdateMyAccountDetails.Myself {
      var updateUserMeta: UpdateMyAccountDetails.UpdateUserMeta? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that UpdateUserMeta.fromJson can rewind it.
          // nullable() turns a JSON null into a null updateUserMeta.
          0 -> updateUserMeta = UpdateUserMeta.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpdateMyAccountDetails.Myself(
        updateUserMeta = updateUserMeta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: UpdateMyAccountDetails.Myself
    ) {
      writer.name("updateUserMeta")
      UpdateUserMeta.obj(true).nullable().toJson(writer, adapterContext, value.updateUserMeta)
    }
  }

  object Data : Adapter<UpdateMyAccountDetails.Data> {
    val RESPONSE_NAMES: List<String> = listOf("myself")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        UpdateMyAccountDetails.Data {
      var myself: UpdateMyAccountDetails.Myself? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> myself = Myself.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // myself is required. Myself.obj() has no nullable() wrapper, and if the field never
      // appeared the !! throws.
      return UpdateMyAccountDetails.Data(
        myself = myself!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: UpdateMyAccountDetails.Data
    ) {
      writer.name("myself")
      Myself.obj().toJson(writer, adapterContext, value.myself)
    }
  }
}
