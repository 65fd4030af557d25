/*
 * Converts the ingredient fragment between JSON and the data class field by field. It reads keys
 * in any order through selectName and writes them back in a fixed order; only name must be
 * present.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ResponseAdapterContext

object CrustClubProductIngredientImpl_ResponseAdapter {
  object CrustClubProductIngredient : JsonAdapter<com.pos.fragment.CrustClubProductIngredient> {
    /**
     * Index positions here must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "name", "quantityDescription")

    override fun fromJson(reader: JsonReader, adapterContext: ResponseAdapterContext): com.pos.fragment.CrustClubProductIngredient {
      // Locals start null, so keys absent from the JSON leave optional fields null; a repeated key
      // overwrites the earlier value.
      var _image: String? = null
      var _name: String? = null
      var _quantityDescription: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _quantityDescription = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.CrustClubProductIngredient(
        image = _image,
        name = _name!!,
        quantityDescription = _quantityDescription
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters,
        `value`: com.pos.fragment.CrustClubProductIngredient) {
      // Writes only name/value pairs, so the caller must already have begun the enclosing JSON
      // object; null optionals are written as explicit nulls.
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("quantityDescription")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantityDescription)
    }
  }
}
