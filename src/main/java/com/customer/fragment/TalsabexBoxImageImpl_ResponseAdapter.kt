package com.customer.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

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
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> url = b_2.g.fromJson(reader, w_2.f)
          1 -> type =
              com.customer.type.adapter.ProductBoxImageType_ResponseAdapter.fromJson(reader,
              w_2.f)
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
      value: com.customer.fragment.TalsabexBoxImage,
      adapterContext: u_2
    ) {
      writer.name("url")
      b_2.g.toJson(writer, w_2.f, value.url)
      writer.name("type")
      com.customer.type.adapter.ProductBoxImageType_ResponseAdapter.toJson(writer,
          w_2.f, value.type)
    }
  }
}
