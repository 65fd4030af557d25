/*
 * Converts the JSON response of the ValidateFulfillmentTime operation to and from its Kotlin
 * model, with one adapter per nesting level. Data reads the nullable "public" object through
 * Public, and Public requires a "validateFulfillmentTime" object, which it reads through
 * ValidateFulfillmentTime. That innermost adapter reads "__typename" itself, then rewinds the
 * reader so the fragment adapter
 * ValidateFulfillmentTimeResultImpl_ResponseAdapter.ValidateFulfillmentTimeResult can read the
 * same object again. The rewind only works because Public asks for a buffered reader. Writing
 * follows the same nesting from the outside in.
 */
package com.pos.adapter

import com.pos.fragment.ValidateFulfillmentTimeResultImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ValidateFulfillmentTime_ResponseAdapter {
  /**
   * @see com.pos.ValidateFulfillmentTime.Data
   */
  object Data : Adapter<com.pos.ValidateFulfillmentTime.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ValidateFulfillmentTime.Data {
      var p: com.pos.ValidateFulfillmentTime.Public? = null
      while (true) {
        // The loop stores the field when selectName returns 0 and stops on any other result; a
        // missing or null "public" leaves p null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> p = Public.obj().nullable().fromJson(reader,
              adapterContext)

          else -> break
        }
      }
      return com.pos.ValidateFulfillmentTime.Data(
        `public` = p
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.ValidateFulfillmentTime.Data,
    ) {
      writer.name("public")
      Public.obj().nullable().toJson(writer,
          adapterContext, value.`public`)
    }
  }

  /**
   * @see com.pos.ValidateFulfillmentTime.Public
   */
  object Public : Adapter<com.pos.ValidateFulfillmentTime.Public> {
    val RESPONSE_NAMES: List<String> = listOf("validateFulfillmentTime")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ValidateFulfillmentTime.Public {
      var validateFulfillmentTime: com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind in
          // ValidateFulfillmentTime.fromJson can return to its start.
          0 -> validateFulfillmentTime = ValidateFulfillmentTime.obj(true).fromJson(reader, adapterContext)

          else -> break
        }
      }
      // The !! throws a NullPointerException when the response has no "validateFulfillmentTime"
      // value, because Public requires it.
      return com.pos.ValidateFulfillmentTime.Public(
        validateFulfillmentTime = validateFulfillmentTime!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.ValidateFulfillmentTime.Public,
    ) {
      writer.name("validateFulfillmentTime")
      ValidateFulfillmentTime.obj(true).toJson(writer,
          adapterContext, value.validateFulfillmentTime)
    }
  }

  /**
   * @see com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime
   */
  object ValidateFulfillmentTime : Adapter<com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The built-in String type needs no custom scalar adapters, hence
          // CustomScalarAdapters.Empty.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

          else -> break
        }
      }
      // Reset the reader before the fragment adapter reads the same object
      reader.rewind()
      val validateFulfillmentTimeResult =
          ValidateFulfillmentTimeResultImpl_ResponseAdapter.ValidateFulfillmentTimeResult.fromJson(reader, adapterContext)
      // A response without "__typename" makes this !! throw, even if the fragment fields were
      // read.
      return com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime(
        __typename = __typename!!,
        validateFulfillmentTimeResult = validateFulfillmentTimeResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.__typename)

      // This adapter is called directly rather than through obj(), so the fragment's fields go
      // into the object already opened for this value, after "__typename".
      ValidateFulfillmentTimeResultImpl_ResponseAdapter.ValidateFulfillmentTimeResult.toJson(writer, adapterContext, value.validateFulfillmentTimeResult)
    }
  }
}
