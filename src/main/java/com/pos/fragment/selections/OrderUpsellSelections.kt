package com.pos.fragment.selections

import com.pos.type.GraphQLString
import com.pos.type.OrderUpsellItem
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

object OrderUpsellSelections {
  /**
   * Reuses OrderUpsellItemSelections.__root, so any field added there is fetched for every upsell
   * item here too.
   */
  private val __items: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "OrderUpsellItem",
      listOf("OrderUpsellItem")
    ).b(
      OrderUpsellItemSelections.__root
    ).a()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "items",
      m_2.b(m_2.a(m_2.b(OrderUpsellItem.type)))
    ).d(
      __items
    ).c(),
    k_2.a_2(
      "title",
      m_2.b(GraphQLString.type)
    ).c()
  )
}
