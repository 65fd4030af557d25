package com.pos.fragment

import s4.BuiltInAdapters
import s4.JsonAdapter
import s4.ResponseAdapterContext
import s4.ScalarAdapterRegistry
import w4.JsonReader2
import w4.JsonWriter2

object CrustClubProductIngredientImpl_ResponseAdapter {
  object CrustClubProductIngredient : JsonAdapter<com.pos.fragment.CrustClubProductIngredient> {
    /**
     * Indices 0..2 map to the when branches below, so the order must stay in sync.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "name", "quantityDescription")

    override fun fromJson(reader: JsonReader2, adapterContext: ResponseAdapterContext): com.pos.fragment.CrustClubProductIngredient {
      var _image: String? = null
      var _name: String? = null
      var _quantityDescription: String? = null
      while (true) {
        // Any index outside 0..2 ends the loop, leaving fields that were not seen as null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          1 -> _name = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          2 -> _quantityDescription = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          else -> break
        }
      }
      // A missing name makes !! throw NullPointerException. A missing image or quantityDescription
      // becomes null.
      return com.pos.fragment.CrustClubProductIngredient(
        image = _image,
        name = _name!!,
        quantityDescription = _quantityDescription
      )
    }

    override fun toJson(writer: JsonWriter2, `value`: com.pos.fragment.CrustClubProductIngredient,
        adapterContext: ResponseAdapterContext) {
      writer.name("image")
      BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.image)
      writer.name("name")
      BuiltInAdapters.STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.name)
      writer.name("quantityDescription")
      BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.quantityDescription)
    }
  }
}
