package com.pos.selections

import com.pos.fragment.selections.FeedbackOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicQueries
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the query; m_2.b marks a type as non-null.
object RetrieveOrderForFeedbackSelections {
  /**
   * Declared above __public, which nests it; object properties initialize top to bottom.
   */
  private val __order = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.Companion.type)
    ).c(),
    l_2.a_2(
      "Order",
      listOf("Order")
    ).b(FeedbackOrderSelections.__root).a()
  )

  /**
   * The server argument is orderOrReceiptId, but its value is s_2("orderId"). The order field is
   * nullable.
   */
  private val __public = listOf(
    k_2.a_2(
      "order",
      Order.type
    ).b(listOf(
      j_2.a_2(
        "orderOrReceiptId",
        s_2("orderId")
      ).a()
    ))
    .d(__order).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "public",
      PublicQueries.type
    ).d(__public).c()
  )
}
