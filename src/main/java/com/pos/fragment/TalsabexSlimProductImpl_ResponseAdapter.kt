package com.pos.fragment

import s4.BuiltInAdapters
import s4.JsonAdapter
import s4.ResponseAdapterContext
import s4.ScalarAdapterRegistry
import w4.JsonReader2
import w4.JsonWriter2

/**
 * The adapter reads and writes fields only, and toJson emits them in RESPONSE_NAMES order.
 */
object TalsabexSlimProductImpl_ResponseAdapter {
  object TalsabexSlimProduct : JsonAdapter<com.pos.fragment.TalsabexSlimProduct> {
    /**
     * Positions here are the indices matched in fromJson, so reordering this list means reordering
     * the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("productId", "image", "dynamicImage", "giftingImage", "name")

    override fun fromJson(reader: JsonReader2, adapterContext: ResponseAdapterContext): com.pos.fragment.TalsabexSlimProduct {
      var _productId: String? = null
      var _image: String? = null
      var _dynamicImage: String? = null
      var _giftingImage: String? = null
      var _name: String? = null
      while (true) {
        // Any index outside 0..4 ends the loop. Fields never seen stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productId = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          1 -> _image = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          2 -> _dynamicImage = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          3 -> _giftingImage = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          4 -> _name = BuiltInAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, ScalarAdapterRegistry.EMPTY)
          else -> break
        }
      }
      // productId is the only required field. The !! throws NullPointerException if it was absent,
      // while the other fields may stay null.
      return com.pos.fragment.TalsabexSlimProduct(
        productId = _productId!!,
        image = _image,
        dynamicImage = _dynamicImage,
        giftingImage = _giftingImage,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.TalsabexSlimProduct,
      adapterContext: ResponseAdapterContext,
    ) {
      // Only productId goes through the non-null adapter, matching the !! check in fromJson.
      writer.name("productId")
      BuiltInAdapters.STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.productId)
      writer.name("image")
      BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.image)
      writer.name("dynamicImage")
      BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.dynamicImage)
      writer.name("giftingImage")
      BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.giftingImage)
      writer.name("name")
      BuiltInAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, ScalarAdapterRegistry.EMPTY, value.name)
    }
  }
}
