package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderUpsellItemModifier
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

object OrderUpsellItemSelections {
  /**
   * Must stay above __root: object properties initialize in declaration order, so __root would
   * otherwise read this list as null.
   */
  private val __applyModifiers: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "OrderUpsellItemModifier",
      listOf("OrderUpsellItemModifier")
    ).b(
      OrderUpsellItemModifierSelections.__root
    ).a()
  )

  /**
   * Field names are sent as written and must match the server schema.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "applyModifiers",
      m_2.a(m_2.b(OrderUpsellItemModifier.type))
    ).d(
      __applyModifiers
    ).c(),
    k_2.a_2(
      "image",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "name",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "price",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "productId",
      m_2.b(GraphQLID.type)
    ).c()
  )
}
