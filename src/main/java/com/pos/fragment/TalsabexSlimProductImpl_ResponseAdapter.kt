/*
 * Reads and writes the slim product fragment as flat JSON. fromJson collects five string keys in
 * whatever order they arrive, then builds the data class. toJson emits all five in a fixed order
 * into an object the caller has already begun. Only productId is required; the image fields and
 * name may be null or missing.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ResponseAdapterContext

object TalsabexSlimProductImpl_ResponseAdapter {
  object TalsabexSlimProduct : JsonAdapter<com.pos.fragment.TalsabexSlimProduct> {
    /**
     * The when branches in fromJson rely on these positions: index 0 is productId and 4 is name.
     */
    val RESPONSE_NAMES: List<String> = listOf("productId", "image", "dynamicImage", "giftingImage", "name")

    override fun fromJson(reader: JsonReader, adapterContext: ResponseAdapterContext): com.pos.fragment.TalsabexSlimProduct {
      var _productId: String? = null
      var _image: String? = null
      var _dynamicImage: String? = null
      var _giftingImage: String? = null
      var _name: String? = null
      // For {"name":"Tea","productId":"p1"}, selectName yields 4 then 0, so the result has
      // productId p1, name Tea and three null image fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _dynamicImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _giftingImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexSlimProduct(
        productId = _productId!!,
        image = _image,
        dynamicImage = _dynamicImage,
        giftingImage = _giftingImage,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexSlimProduct,
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("dynamicImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dynamicImage)
      writer.name("giftingImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.giftingImage)
      // name is written as an explicit null when absent, so the output always carries all five
      // keys.
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
