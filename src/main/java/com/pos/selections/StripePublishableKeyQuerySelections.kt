package com.pos.selections

import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import s4.j_2
import s4.k_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the query; m_2.b marks a type as non-null.
object StripePublishableKeyQuerySelections {
  /**
   * The key is a non-null string with no sub-fields, and it takes the stripeRegion argument.
   */
  private val __public = listOf(
    k_2.a_2(
      "stripePublishableKey",
      m_2.b(GraphQLString.type)
    ).b(listOf(
      j_2.a_2(
        "stripeRegion",
        s_2("stripeRegion")
      ).a()
    )).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "public",
      PublicQueries.type
    ).d(__public).c()
  )
}
