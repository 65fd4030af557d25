package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import s4.k_2
import s4.m_2
import s4.q_2

object SelectedOptionsFragmentSelections {
  /**
   * image is the only field without the m_2.b wrapper; the other four, including price, carry it.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "optionId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "optionName",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "quantity",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "image",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "price",
      m_2.b(GraphQLInt.type)
    ).c()
  )
}
