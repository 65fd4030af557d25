package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicQueries
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Compiled selection tree for the order query:
 * public { retrieveOrder(orderId) }.
 */
public object GetOrderSelections {
  private val __retrieveOrder: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("Order", listOf("Order")).b(ClientOrderSelections.__root).a())

  /**
   * Reads through retrieveOrder with an orderId variable, yet shares ClientOrderSelections with
   * GetOrderFromReceiptSelections and the upsert mutations, so changing that tree changes all of
   * them.
   */
  private val __public: List<q_2> = listOf(k_2.a_2("retrieveOrder",
      Order.type).b(listOf<j_2>(j_2.a_2("orderId",
      s_2("orderId")).a())).d(__retrieveOrder).c())

  public val __root: List<q_2> = listOf(k_2.a_2("public",
      PublicQueries.type).d(__public).c())
}
