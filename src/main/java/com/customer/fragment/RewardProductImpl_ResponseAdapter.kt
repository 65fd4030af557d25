/*
 * Converts RewardProduct fragment data and its nested Product to and from JSON. The outer adapter
 * reads and writes four fields and hands the 'product' key to the Product adapter wrapped by
 * obj(), which supplies the braces for that nested object. The braces of the outer object are left
 * to the caller. Each fromJson collects fields by name into locals, then builds the data class
 * once the object's names run out.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


object RewardProductImpl_ResponseAdapter {
  object RewardProduct : Adapter<com.customer.fragment.RewardProduct> {
    /**
     * Positions here are the indices selectName returns; 'product' at index 3 is the only entry
     * parsed as a nested object.
     */
    val RESPONSE_NAMES: List<String> = listOf("productId", "rewardProductId", "pointCost",
        "product")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.RewardProduct {
      var productId: String? = null
      var rewardProductId: String? = null
      var pointCost: Int? = null
      var product: com.customer.fragment.RewardProduct.Product? = null
      // Field order in the JSON does not matter: a "pointCost": 250 entry gives selectName 2 and
      // sets pointCost to 250 whatever comes before it.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> rewardProductId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> pointCost = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj() wraps Product so the reader steps into and out of the nested braces;
          // adapterContext is passed on here, while the scalars use CustomScalarAdapters.Empty.
          3 -> product = Product.obj().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // All four fields are required, so any one missing from the response makes the matching !!
      // throw NullPointerException.
      return com.customer.fragment.RewardProduct(
        productId = productId!!,
        rewardProductId = rewardProductId!!,
        pointCost = pointCost!!,
        product = product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.RewardProduct
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("rewardProductId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rewardProductId)
      writer.name("pointCost")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointCost)
      writer.name("product")
      // The same obj call used in fromJson writes the nested object.
      Product.obj().toJson(writer, adapterContext, value.product)
    }
  }

  /**
   * Reads and writes the nested product's fields without braces of its own, and is used only
   * through obj() in this file.
   */
  object Product : Adapter<com.customer.fragment.RewardProduct.Product> {
    val RESPONSE_NAMES: List<String> = listOf("productId", "name", "image", "description",
        "dynamicImage")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.RewardProduct.Product {
      var productId: String? = null
      var name: String? = null
      var image: String? = null
      var description: String? = null
      var dynamicImage: String? = null
      // Stops once selectName returns anything outside 0..4; only productId is checked afterwards,
      // and the four optional strings stay null when absent.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> dynamicImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return com.customer.fragment.RewardProduct.Product(
        productId = productId!!,
        name = name,
        image = image,
        description = description,
        dynamicImage = dynamicImage
      )
    }

    /**
     * Mirrors fromJson, writing productId and then the four optional strings, each emitted as JSON
     * null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.RewardProduct.Product
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("dynamicImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dynamicImage)
    }
  }
}
