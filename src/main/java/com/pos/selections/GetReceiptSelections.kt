package com.pos.selections

import com.pos.fragment.selections.ClientReceiptSelections
import com.pos.type.GraphQLString
import com.pos.type.OrderReceipt
import com.pos.type.PublicQueries
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Compiled selection tree for the receipt query:
 * public { receipt(receiptId) }.
 */
public object GetReceiptSelections {
  private val __receipt: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("OrderReceipt", listOf("OrderReceipt")).b(ClientReceiptSelections.__root).a())

  /**
   * receipt takes receiptId, the same variable name GetOrderFromReceiptSelections uses, but this
   * field returns OrderReceipt read through ClientReceiptSelections rather than an Order.
   */
  private val __public: List<q_2> = listOf(k_2.a_2("receipt",
      OrderReceipt.type).b(listOf<j_2>(j_2.a_2("receiptId",
      s_2("receiptId")).a())).d(__receipt).c())

  public val __root: List<q_2> = listOf(k_2.a_2("public",
      PublicQueries.type).d(__public).c())
}
