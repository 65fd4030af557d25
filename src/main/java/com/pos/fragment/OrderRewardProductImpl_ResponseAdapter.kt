package com.pos.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderRewardProductImpl_ResponseAdapter {
  object OrderRewardProduct: t_2<com.pos.fragment.OrderRewardProduct> {
    /**
     * Each name's position is the when index below, from 0 for image to 4 for rewardProductId.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "name", "pointCostAtTimeOfOrder", "productId", "rewardProductId")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderRewardProduct {
      var _image: String? = null
      var _name: String? = null
      var _pointCostAtTimeOfOrder: Int? = null
      var _productId: String? = null
      var _rewardProductId: String? = null
      // Field order in the input does not matter. A repeated name overwrites the earlier value.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _image = b_2.a.fromJson(reader, w_2.f)
          1 -> _name = b_2.a.fromJson(reader, w_2.f)
          2 -> _pointCostAtTimeOfOrder = b_2.b.fromJson(reader, w_2.f)
          3 -> _productId = b_2.a.fromJson(reader, w_2.f)
          4 -> _rewardProductId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // All five fields are required. Any one missing throws NullPointerException here, so a
      // partly filled object is never built.
      return com.pos.fragment.OrderRewardProduct(
        _image!!,
        _name!!,
        _pointCostAtTimeOfOrder!!,
        _productId!!,
        _rewardProductId!!
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.OrderRewardProduct, adapterContext: u_2) {
      writer.name("image")
      b_2.a.toJson(writer, w_2.f, value.image)
      writer.name("name")
      b_2.a.toJson(writer, w_2.f, value.name)
      writer.name("pointCostAtTimeOfOrder")
      b_2.b.toJson(writer, w_2.f, value.pointCostAtTimeOfOrder)
      writer.name("productId")
      b_2.a.toJson(writer, w_2.f, value.productId)
      writer.name("rewardProductId")
      b_2.a.toJson(writer, w_2.f, value.rewardProductId)
    }
  }
}
