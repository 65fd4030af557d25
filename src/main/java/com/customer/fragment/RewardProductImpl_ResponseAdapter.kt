package com.customer.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

object RewardProductImpl_ResponseAdapter {
  object RewardProduct : t_2<com.customer.fragment.RewardProduct> {
    /**
     * fromJson maps each field by its position in this list, from 0 to 3, so the order must match
     * the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("productId", "rewardProductId", "pointCost",
        "product")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.RewardProduct {
      var productId: String? = null
      var rewardProductId: String? = null
      var pointCost: Int? = null
      var product: com.customer.fragment.RewardProduct.Product? = null
      // Any result outside 0 to 3 ends the loop. A repeated field keeps its last value.
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> productId = b_2.a.fromJson(reader, w_2.f)
          1 -> rewardProductId = b_2.a.fromJson(reader, w_2.f)
          2 -> pointCost = b_2.b.fromJson(reader, w_2.f)
          // The nested object is read by the Product adapter below, with the same adapterContext
          // passed through.
          3 -> product = v_2.d(Product, false, 1, null).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // If productId, rewardProductId, pointCost or product is absent, this throws
      // NullPointerException. All four are required.
      return com.customer.fragment.RewardProduct(
        productId = productId!!,
        rewardProductId = rewardProductId!!,
        pointCost = pointCost!!,
        product = product!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.RewardProduct,
      adapterContext: u_2
    ) {
      writer.name("productId")
      b_2.a.toJson(writer, w_2.f, value.productId)
      writer.name("rewardProductId")
      b_2.a.toJson(writer, w_2.f, value.rewardProductId)
      writer.name("pointCost")
      b_2.b.toJson(writer, w_2.f, value.pointCost)
      writer.name("product")
      // The same v_2.d call used in fromJson writes the nested object.
      v_2.d(Product, false, 1, null).toJson(writer, value.product, adapterContext)
    }
  }

  object Product : t_2<com.customer.fragment.RewardProduct.Product> {
    /**
     * The position of each name, from 0 to 4, selects its branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("productId", "name", "image", "description",
        "dynamicImage")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.RewardProduct.Product {
      var productId: String? = null
      var name: String? = null
      var image: String? = null
      var description: String? = null
      var dynamicImage: String? = null
      loop@ while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> productId = b_2.a.fromJson(reader, w_2.f)
          1 -> name = b_2.i.fromJson(reader, w_2.f)
          2 -> image = b_2.i.fromJson(reader, w_2.f)
          3 -> description = b_2.i.fromJson(reader, w_2.f)
          4 -> dynamicImage = b_2.i.fromJson(reader, w_2.f)
          else -> break@loop
        }
      }
      // A missing productId throws NullPointerException. The other fields may stay null.
      return com.customer.fragment.RewardProduct.Product(
        productId = productId!!,
        name = name,
        image = image,
        description = description,
        dynamicImage = dynamicImage
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.RewardProduct.Product,
      adapterContext: u_2
    ) {
      writer.name("productId")
      b_2.a.toJson(writer, w_2.f, value.productId)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("image")
      b_2.i.toJson(writer, w_2.f, value.image)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("dynamicImage")
      b_2.i.toJson(writer, w_2.f, value.dynamicImage)
    }
  }
}
