package com.pos.fragment.selections

import com.pos.type.GraphQLString
import com.pos.type.ValidateFulfillmentTimeResultType
import s4.k_2
import s4.m_2
import s4.q_2

object ValidateFulfillmentTimeResultSelections {
  /**
   * Field names are matched against the server schema exactly as spelled here.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "adjustedFullfillmentTime",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "type",
      m_2.b(ValidateFulfillmentTimeResultType.type)
    ).c()
  )
}
