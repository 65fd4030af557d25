package com.pos.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderUpsellImpl_ResponseAdapter {

  object Item : t_2<com.pos.fragment.OrderUpsell.Item> {
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderUpsell.Item  {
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
      val orderUpsellItem = OrderUpsellItemImpl_ResponseAdapter.OrderUpsellItem.fromJson(reader, adapterContext)

      // A missing __typename makes the !! throw NullPointerException.
      return com.pos.fragment.OrderUpsell.Item(
        __typename = __typename!!,
        orderUpsellItem = orderUpsellItem
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.OrderUpsell.Item, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // No name is written before this call, so the fragment's fields land in the same object as
      // __typename.
      OrderUpsellItemImpl_ResponseAdapter.OrderUpsellItem.toJson(writer, value.orderUpsellItem, adapterContext)
    }

    /**
     * Position in this list is the branch number in fromJson, so the two must stay in step.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }

  object OrderUpsell : t_2<com.pos.fragment.OrderUpsell> {
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.OrderUpsell  {
      var items: List<com.pos.fragment.OrderUpsell.Item>? = null
      var title: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> items = v_2.a(v_2.c(OrderUpsellImpl_ResponseAdapter.Item,
              true)).fromJson(reader, adapterContext)
          1 -> title = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Both fields are required; if either is missing, the !! throws here.
      return com.pos.fragment.OrderUpsell(
        items = items!!,
        title = title!!
      )
    }

    override fun toJson(writer: g_2, value: com.pos.fragment.OrderUpsell, adapterContext: u_2) {
      writer.name("items")
      v_2.a(v_2.c(OrderUpsellImpl_ResponseAdapter.Item,
          true)).b(writer, value.items, adapterContext)

      writer.name("title")
      b_2.a.toJson(writer, w_2.f, value.title)
    }

    val RESPONSE_NAMES = listOf("items", "title")
  }
}
