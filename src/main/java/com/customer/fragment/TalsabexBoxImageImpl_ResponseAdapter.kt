/*
 * Converts one JSON object to a TalsabexBoxImage and back through the url and type keys. fromJson
 * expects the reader to be inside an already opened object, and toJson writes only the name and
 * value pairs, so the caller opens and closes the object.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport"
)
object TalsabexBoxImageImpl_ResponseAdapter {
  @Suppress("UNCHECKED_CAST")
  object TalsabexBoxImage : Adapter<com.customer.fragment.TalsabexBoxImage> {
    /**
     * The position of each name in this list is the number selectName returns, and the when
     * branches below match it, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "type")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.TalsabexBoxImage {
      var url: Any? = null
      var type: com.customer.type.ProductBoxImageType? = null

      // Each pass fills one field, and a repeated key overwrites the earlier value; any other
      // selectName result builds the object, where !! throws if url or type never arrived.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> type =
              com.customer.type.adapter.ProductBoxImageType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else ->
            return com.customer.fragment.TalsabexBoxImage(
              url = url!!,
              type = type!!
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.TalsabexBoxImage
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("type")
      com.customer.type.adapter.ProductBoxImageType_ResponseAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.type)
    }
  }
}
