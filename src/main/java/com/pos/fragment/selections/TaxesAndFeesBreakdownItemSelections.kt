package com.pos.fragment.selections

import com.pos.type.Currency
import com.pos.type.GraphQLFloat
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Money
import com.pos.type.OrderTaxesAndFeesBreakdownType
import s4.k_2
import s4.m_2
import s4.q_2

object TaxesAndFeesBreakdownItemSelections {
  /**
   * These are the sub-fields of the outer amount, a Money object, so the result nests as amount {
   * amount currency }.
   */
  private val __amount: List<q_2> = listOf(
    k_2.a_2(
      "amount",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "currency",
      m_2.b(Currency.type)
    ).c()
  )

  /**
   * percentage is a Float, while the money amount is an Int.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "type",
      m_2.b(OrderTaxesAndFeesBreakdownType.type)
    ).c(),
    k_2.a_2(
      "name",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "percentage",
      GraphQLFloat.type
    ).c(),
    k_2.a_2(
      "amount",
      Money.type
    ).d(
      __amount
    ).c()
  )
}
