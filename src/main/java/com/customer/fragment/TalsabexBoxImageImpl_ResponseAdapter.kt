package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as t_2
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport"
)
object TalsabexBoxImageImpl_ResponseAdapter {
  @Suppress("UNCHECKED_CAST")
  object TalsabexBoxImage : t_2<com.customer.fragment.TalsabexBoxImage> {
    /**
     * Branch numbers in fromJson are positions in this list, so reordering it means renumbering
     * the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "type")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.TalsabexBoxImage {
      var url: Any? = null
      var type: com.customer.type.ProductBoxImageType? = null

      while (true) {
        // A repeated key overwrites the earlier value. Any other result ends the loop, and a
        // missing url or type then throws NullPointerException.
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
      writer: g_2,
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
