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
 * Compiled selection tree for looking up an order by receipt:
 * public { order(orderOrReceiptId: receiptId) }.
 */
public object GetOrderFromReceiptSelections {
  private val __order: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("Order", listOf("Order")).b(ClientOrderSelections.__root).a())

  /**
   * The orderOrReceiptId argument is filled from a variable called receiptId, so the operation
   * declares receiptId; the result uses the same ClientOrderSelections tree as GetOrderSelections.
   */
  private val __public: List<q_2> = listOf(k_2.a_2("order",
      Order.type).b(listOf<j_2>(j_2.a_2("orderOrReceiptId",
      s_2("receiptId")).a())).d(__order).c())

  public val __root: List<q_2> = listOf(k_2.a_2("public",
      PublicQueries.type).d(__public).c())
}
