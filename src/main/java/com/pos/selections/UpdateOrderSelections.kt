package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.CaptureOrderUpsertResult
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicMutations
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the mutation; m_2.b marks a type as non-null.
object UpdateOrderSelections {
  /**
   * The Order fields come from ClientOrderSelections.__root, so changes there change this result
   * too.
   */
  private val __order = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.Companion.type)
    ).c(),
    l_2.a_2(
      "Order",
      listOf("Order")
    ).b(ClientOrderSelections.__root).a()
  )

  private val __upsertOrder = listOf(
    k_2.a_2(
      "order",
      Order.type
    ).d(__order).c()
  )

  /**
   * The field is upsertOrder and takes an input argument. Both the result and its order are
   * nullable.
   */
  private val __public = listOf(
    k_2.a_2(
      "upsertOrder",
      CaptureOrderUpsertResult.type
    ).b(listOf(
      j_2.a_2(
        "input",
        s_2("input")
      ).a()
    ))
    .d(__upsertOrder).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "public",
      PublicMutations.type
    ).d(__public).c()
  )
}
