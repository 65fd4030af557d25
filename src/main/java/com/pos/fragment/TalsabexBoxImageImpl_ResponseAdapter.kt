/*
 * Reads and writes the TalsabexBoxImage fragment as JSON fields. fromJson collects url and type by
 * their index in RESPONSE_NAMES until selectName reports no further listed name, then builds the
 * model, and toJson writes the same two fields in list order. Neither method handles the braces of
 * the enclosing object, so the caller must open and close it.
 */
package com.pos.fragment

import com.pos.type.ProductBoxImageType
import com.pos.type.adapter.ProductBoxImageType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TalsabexBoxImageImpl_ResponseAdapter {
  public object TalsabexBoxImage : JsonAdapter<com.pos.fragment.TalsabexBoxImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "type"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexBoxImage {
      var _url: Any? = null
      var _type: ProductBoxImageType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps url untyped, matching the model's Any field.
          0 -> _url = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _type = ProductBoxImageType_ResponseAdapter
              .fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required: a missing url or type leaves its slot null, and !! throws.
      return com.pos.fragment.TalsabexBoxImage(
        url = _url!!,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.TalsabexBoxImage) {
      writer.name("url")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("type")
      ProductBoxImageType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.type)
    }
  }
}
