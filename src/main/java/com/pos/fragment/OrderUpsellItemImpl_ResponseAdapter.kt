package com.pos.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderUpsellItemImpl_ResponseAdapter {

  object ApplyModifier : t_2<com.pos.fragment.OrderUpsellItem.ApplyModifier> {
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderUpsellItem.ApplyModifier  {
      var __typename: String? = null

      while (true) {
        // Branch numbers follow the order of RESPONSE_NAMES; any other result ends the loop.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.y()
      val orderUpsellItemModifier = OrderUpsellItemModifierImpl_ResponseAdapter.OrderUpsellItemModifier.fromJson(reader, adapterContext)

      return com.pos.fragment.OrderUpsellItem.ApplyModifier(
        __typename = __typename!!,
        orderUpsellItemModifier = orderUpsellItemModifier
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.OrderUpsellItem.ApplyModifier, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // No name is written before this call, so the modifier fragment's fields share the object
      // with __typename.
      OrderUpsellItemModifierImpl_ResponseAdapter.OrderUpsellItemModifier.toJson(writer, value.orderUpsellItemModifier, adapterContext)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object OrderUpsellItem : t_2<com.pos.fragment.OrderUpsellItem> {
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderUpsellItem  {
      var applyModifiers: List<com.pos.fragment.OrderUpsellItem.ApplyModifier>? = null
      var image: String? = null
      var name: String? = null
      var price: Int? = null
      var productId: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // This wrapping must match the one in toJson so that reading and writing use the same
          // shape.
          0 -> applyModifiers = v_2.b(v_2.a(v_2.c(OrderUpsellItemImpl_ResponseAdapter.ApplyModifier,
              true))).fromJson(reader, adapterContext)
          1 -> image = b_2.a.fromJson(reader, w_2.f)
          2 -> name = b_2.a.fromJson(reader, w_2.f)
          3 -> price = b_2.b.fromJson(reader, w_2.f)
          4 -> productId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only applyModifiers may stay null; a missing image, name, price or productId makes its !!
      // throw NullPointerException.
      return com.pos.fragment.OrderUpsellItem(
        applyModifiers = applyModifiers,
        image = image!!,
        name = name!!,
        price = price!!,
        productId = productId!!
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.OrderUpsellItem, adapterContext: u_2) {
      writer.name("applyModifiers")
      v_2.b(v_2.a(v_2.c(OrderUpsellItemImpl_ResponseAdapter.ApplyModifier,
          true))).toJson(writer, value.applyModifiers, adapterContext)

      writer.name("image")
      b_2.a.toJson(writer, w_2.f, value.image)

      writer.name("name")
      b_2.a.toJson(writer, w_2.f, value.name)

      writer.name("price")
      b_2.b.toJson(writer, w_2.f, value.price)

      writer.name("productId")
      b_2.a.toJson(writer, w_2.f, value.productId)
    }

    /**
     * Position in this list is the branch number in fromJson; reordering one without the other
     * assigns values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf("applyModifiers", "image", "name", "price", "productId")
  }
}
