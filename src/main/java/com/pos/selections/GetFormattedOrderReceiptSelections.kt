package com.pos.selections

import com.pos.fragment.selections.FormattedReceiptSelections
import com.pos.type.FormattedOrderReceipt
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Compiled selection tree for the formatted receipt query:
 * public { formattedOrderReceipt(orderOrReceiptId) }.
 */
public object GetFormattedOrderReceiptSelections {
  private val __formattedOrderReceipt: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("FormattedOrderReceipt", listOf("FormattedOrderReceipt")).b(FormattedReceiptSelections.__root).a())

  /**
   * The variable shares the argument's name orderOrReceiptId, whereas
   * GetOrderFromReceiptSelections binds the same argument name to a receiptId variable.
   */
  private val __public: List<q_2> = listOf(k_2.a_2("formattedOrderReceipt",
      FormattedOrderReceipt.type).b(listOf<j_2>(j_2.a_2("orderOrReceiptId",
      s_2("orderOrReceiptId")).a())).d(__formattedOrderReceipt).c())

  public val __root: List<q_2> = listOf(k_2.a_2("public",
      PublicQueries.type).d(__public).c())
}
