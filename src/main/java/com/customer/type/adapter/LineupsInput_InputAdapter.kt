/*
 * Writes a LineupsInput as the fields of a JSON object the caller has already opened, one key per
 * argument. Every field is optional, so the written object can hold anywhere from zero to six
 * keys. fromJson always throws, so the adapter is write-only.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.apollographql.apollo3.api.Optional
import com.customer.type.LineupsInput

object LineupsInput_InputAdapter : Adapter<LineupsInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineupsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineupsInput) {
    // A value that is not an Optional.Present is left out entirely rather than written as null.
    if (value.first is Optional.Present) {
      writer.name("first")
      // For example, first = Optional.Present(10) with every other field absent yields only
      // "first": 10, while Optional.Present(null) writes "first": null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sort)
    }
    if (value.occasionId is Optional.Present) {
      writer.name("occasionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.occasionId)
    }
    if (value.mode is Optional.Present) {
      writer.name("mode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mode)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      // Each block tests only its own field's Optional, so the six keys are independent and their
      // written order follows the order of these blocks.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
  }
}
